/*
 * Static helpers used across the app: version lookup, password character checks, null-or-blank
 * tests, URL coding, temperature conversion to and from the unit in GlobalVariables, guarded
 * navigation, stream reading and packing booleans into bit flags. The helpers keep no state. The
 * temperature helpers read the current unit on every call and leave the arithmetic to
 * Calculations.
 */
package co.rensaren.cinder.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import co.rensaren.cinder.models.GlobalVariables;

import com.google.common.io.CharStreams;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CinderUtil {

    private static final String TAG = CinderUtil.class.getName();

    public static String getAppVersion(Context context) {
        String version = "";
        try {
            // A missing package leaves the result as "", so callers get an empty string rather
            // than null.
            version = context.getPackageManager().getPackageInfo("co.rensaren.cinder", 0).versionName;
        } catch(PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Returns true for any non-empty string, whatever its characters, so "123" passes and only
     * null or "" fail.
     */
    public static boolean checkAlphabetic(String inputString) {
        return inputString != null && !inputString.equals("");
    }

    public static String checkPasswordErrors(String password) {
        // Allowed characters run from space through tilde; the first one outside that range is
        // named in the message, and "" means the password is acceptable.
        Pattern invalidCharPattern = Pattern.compile("([^\\x20-\\x7E])");

        if (TextUtils.isEmpty(password)) {
            return "Password Cannot be Empty";
        } else {
            Matcher matcher = invalidCharPattern.matcher(password);
            if (matcher.find()) {
                return String.format("There is an invalid character %s in the password.", matcher.group(1)
                );
            } else {
                return "";
            }
        }
    }

    /**
     * Keeps only the two lowest bytes, low byte first, so 0x1234 gives {0x34, 0x12}.
     */
    public static byte[] intToBytes(int myInteger){
        return new byte[]{
                (byte)((myInteger >> (8*0)) & 0xFF),
                (byte)((myInteger >> (8*1)) & 0xFF),
        };
    }

    // Use to collapse the keyboard
    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager)   activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void handleUnexpectedDisconnect(Context context, Throwable throwable) {
        StringBuilder errorMessage = new StringBuilder("There was an unexpected disconnect with the device");

        if(throwable != null && throwable.getMessage() != null && !throwable.getMessage().isEmpty()) {
            errorMessage.append(' ').append(throwable.getMessage());
        }

        Toast.makeText(context, errorMessage.toString(), Toast.LENGTH_LONG).show();
        // The log tag is the simple class name of the context passed in; a null throwable still
        // shows the base message.
        Log.e(context.getClass().getSimpleName(), "Unexpected Disconnect", throwable);
    }

    /**
     * The unit check ignores case, so "c" and "C" both convert; anything else returns the
     * Fahrenheit value untouched.
     */
    public static int localizeTemperature(int temperature) {
        if("C".equals(GlobalVariables.getUnit().toUpperCase())) {
            return Calculations.FtoC(temperature);
        } else {
            return temperature;
        }
    }

    /**
     * The unit suffix is printed exactly as GlobalVariables returns it.
     */
    public static String localizeTemperatureString(int temperature) {
        return String.format("%d°%s", localizeTemperature(temperature), GlobalVariables.getUnit());
    }

    public static int delocalizeTemperature(int temperature) {
        if("C".equals(GlobalVariables.getUnit().toUpperCase())) {
            return Calculations.CtoF(temperature);
        } else {
            return temperature;
        }
    }

    /**
     * Whitespace-only strings count as empty because of trim.
     */
    public static boolean isNullOrEmpty(String target) {
        return target == null || target.trim().length() == 0;
    }

    public static boolean isNullOrEmpty(List target) {
        return target == null || target.size() == 0;
    }

    /**
     * Null becomes "" instead of an exception; spaces are encoded as "+" by URLEncoder.
     */
    public static String urlEncode(String message) {
        if(message == null) {
            return "";
        }

        try {
            return URLEncoder.encode(message, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // This should be impossible, but return the string as is in case it isn't.
            Log.d(TAG, "Unable to encode message", e);
            return message;
        }
    }

    public static String urlDecode(String message) {
        try {
            return URLDecoder.decode(message, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // This should be impossible, but return the string as is in case it isn't.
            Log.d(TAG, "Unable to encode message", e);
            return message;
        }
    }

    public static boolean equals(String a, String b) {
        return (a == null && b == null) || (a != null && a.equals(b));
    }

    public static <T> boolean isIn(T target, T... items) {
        for(T i : items) {
            // Items match by reference, not equals, so two distinct but equal strings do not
            // match; an empty item list returns false.
            if(target == i) {
                return true;
            }
        }

        return false;
    }

    public static void navigate(@NonNull Fragment fragment, @IdRes int destinationId, @NonNull NavDirections args) {
        NavController navController = NavHostFragment.findNavController(fragment);
        // With no current destination the id is -1, which matches no real destination id.
        int currentDestination = NullEscaper.evaluate(navController.getCurrentDestination(), NavDestination::getId, -1);

        // Navigates only while the controller still sits on destinationId, so a second trigger
        // after the first navigation has moved away does nothing.
        if(currentDestination == destinationId) {
            navController.navigate(args);
        }
    }

    public static int getDimension(Context context, int dimension) {
        return Math.round(context.getResources().getDimension(dimension));
    }

    /**
     * The stream is read to its end as UTF-8; an IOException yields null instead of a string.
     */
    public static String readStream(InputStream inputStream) {
        try {
            return CharStreams.toString(new InputStreamReader(inputStream, "UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Bit i goes into result[i], so bits 5 with numBits 3 gives {true, false, true}.
     */
    public static boolean[] decodeFlags(int bits, int numBits) {
        boolean[] result = new boolean[numBits];

        for (int i = numBits - 1; i >= 0; i--)
            result[i] = (bits & (1 << i)) != 0;

        return result;
    }

    public static int encodeFlags(boolean[] flags) {
        int result = 0;

        for(int i = 0; i < flags.length; i++) {
            // Each flag lands on its own bit, so adding equals OR-ing; {true, false, true} gives
            // back 5.
            result += (flags[i] ? 1 : 0) << i;
        }

        return result;
    }
}
