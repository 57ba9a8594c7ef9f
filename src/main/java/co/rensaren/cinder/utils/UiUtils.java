/*
 * Groups keyboard and title helpers for activities. Keyboard visibility is inferred from the
 * height of the activity's content view. Each layout pass compares that height with the tallest
 * one seen since the last orientation change, which is kept in static fields shared by every
 * listener registered here.
 */
package co.rensaren.cinder.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java9.util.function.Consumer;

public class UiUtils {
    private static int currentOrientation = -1;

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The context must be an Activity; any other kind fails this cast.
        View view = ((Activity) context).getCurrentFocus();
        if (view == null) return;

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static boolean shouldHideActionBar(final String label) {
        return "Recipe".equals(label) || "Learn".equals(label);
    }

    public static String getTitleFromFragmentLabel(final String label) {
        String title = label;

        // Keeps the second slash-separated segment, then drops one leading caret: "home/^Settings"
        // becomes "Settings", and "a/b/c" becomes "b".
        if (title.contains("/")) {
            title = title.split("/")[1];
        }

        if (title.startsWith("^")) {
            title = title.substring(1);
        }

        return title;
    }

    private static int mAppHeight;

    public static void setKeyboardVisibilityListener(final Activity activity, final Consumer<Boolean> accept) {
        final View contentView = activity.findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int mPreviousHeight;

            @Override
            public void onGlobalLayout() {
                int newHeight = contentView.getHeight();

                // Unchanged heights are ignored, so the callback fires only on a resize.
                if (newHeight == mPreviousHeight) {
                    return;
                }
                mPreviousHeight = newHeight;
                // A rotation resets the tallest height, so landscape and portrait heights are
                // never compared.
                if (activity.getResources().getConfiguration().orientation != currentOrientation) {
                    currentOrientation = activity.getResources().getConfiguration().orientation;
                    mAppHeight = 0;
                }
                // mAppHeight only grows between rotations, so it stands for the height with no
                // keyboard shown.
                if (newHeight >= mAppHeight) {
                    mAppHeight = newHeight;
                }
                // A zero height, as before the first layout, reports nothing; otherwise 1000
                // against a tallest 1800 reports open, and returning to 1800 reports closed.
                if (newHeight != 0) {
                    if (mAppHeight > newHeight) {
                        // Keyboard is opened
                        accept.accept(true);
                    } else {
                        // Keyboard is closed
                        accept.accept(false);
                    }
                }
            }
        });
    }
}
