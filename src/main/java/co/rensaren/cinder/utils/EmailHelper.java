package co.rensaren.cinder.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;

/**
 * Composing e-mails through the user's mail app, and checking addresses.
 */
public class EmailHelper {
    private EmailHelper() {}

    /**
     * Opens a chooser of the mail apps with a new message to one address, with subject and body
     * filled in. The user still has to send it.
     */
    public static void sendEmail(Context context, String body, String to, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Uri.encode(to)));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(Intent.createChooser(intent, subject));
    }

    /**
     * Null and empty count as invalid.
     */
    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
