/*
 * Posts one-off alerts for a finished cook and an open lid, but only when the stored user
 * preference allows notifications. Each alert gets a new id and a one-shot PendingIntent that
 * brings CinderActivity back. On Android O and later, the channel is created before each alert is
 * posted.
 */
package co.rensaren.cinder.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import co.rensaren.cinder.CinderActivity;
import co.rensaren.cinder.R;
import co.rensaren.cinder.data.local.entities.UserPreferenceEntity;
import co.rensaren.cinder.data.repositories.UserRepository;

public class NotificationFactory {
    private static final String TAG = NotificationFactory.class.getName();

    private final Context applicationContext;
    private final UserRepository userRepository;

    public NotificationFactory(Context applicationContext, UserRepository userRepository) {
        this.applicationContext = applicationContext;
        this.userRepository = userRepository;
    }

    /**
     * Both public methods go through createNotification and differ only in their title and body
     * text.
     */
    public void createCookDone() {
        createNotification("Cook Done", "The cook is done.");
    }

    public void createOpenLid() {
        createNotification("Lid Open", "The lid is open");
    }

    private void createNotification(String notificationTitle, String notificationText) {
        // Reads the preference's current value. A null value counts as not allowed, so nothing is
        // posted until a preference with notificationAllowed set to true exists.
        UserPreferenceEntity userPreferenceEntity = userRepository.getUserPreference().getValue();
        final boolean allowNotifications = userPreferenceEntity != null && userPreferenceEntity.notificationAllowed;
        if (!allowNotifications) return;
        final Resources resources = applicationContext.getResources();
        final String channelId = applicationContext.getResources().getString(R.string.notification_channel_id);

        Log.d(TAG, String.format("BluetoothLeService.createNotification(%s, %s) - allowNotifications : %b", notificationTitle, notificationText, allowNotifications));

        NotificationCompat.Builder builder = new NotificationCompat.Builder(applicationContext, channelId);

        // The cast keeps only the low 32 bits of the millisecond clock. The result serves as both
        // the notification id and the PendingIntent request code, so each alert gets its own
        // intent; two alerts in the same millisecond share an id, and the later one replaces the
        // earlier.
        final int notificationId = (int)System.currentTimeMillis();
        Intent intent = new Intent(applicationContext, CinderActivity.class);
        // SINGLE_TOP reuses CinderActivity when it is already on top rather than stacking another
        // copy, and FLAG_ONE_SHOT lets the PendingIntent fire only once.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent launchNotifIntent = PendingIntent.getActivity(applicationContext, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
        // Sets default sound, a big-text style for long messages, removal on tap and maximum
        // priority. Versions before O use that priority; on O and later the channel's importance
        // takes its place.
        builder.setContentIntent(launchNotifIntent)
                .setSmallIcon(R.drawable.ic_cinder)
                .setContentTitle(notificationTitle)
                .setContentText(notificationText)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_launcher))
                .setDefaults(Notification.DEFAULT_SOUND)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationText))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX);
        NotificationManager notificationManager = (NotificationManager) applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O on. Creating one whose id already exists does not
        // change its importance, so repeating this before every alert keeps the existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, resources.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(channelId);
        }

        // Posting with an id that is already showing replaces that notification instead of adding
        // a second one.
        notificationManager.notify(notificationId, builder.build());
    }

}
