/*
 * Makes the given service a foreground service by posting an ongoing notification that reopens
 * CinderActivity when tapped. On Android O and later it first creates a silent notification
 * channel, because notifications there need one. Older versions build the notification without a
 * channel id.
 */
package co.rensaren.cinder.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import co.rensaren.cinder.CinderActivity;
import co.rensaren.cinder.R;

public class CinderServiceNotification {

    public void initialize(Service service) {

        Intent notificationIntent = new Intent(service, CinderActivity.class);
        notificationIntent.setAction("co.rensaren.cinder.service.CinderService.main");
        // NEW_TASK together with CLEAR_TASK starts CinderActivity in a new task, after clearing
        // any task that already holds it.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Request code 0 and no flags mean that a repeat call gets back the existing PendingIntent
        // when one for a matching intent already exists.
        PendingIntent pendingIntent = PendingIntent.getActivity(service, 0,
                notificationIntent, 0);

        Bitmap icon = BitmapFactory.decodeResource(service.getResources(),
                R.drawable.ic_cinder);

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            String NOTIFICATION_CHANNEL_ID = "co.rensaren.cinder";
            String channelName = service.getResources().getString(R.string.notification_channel_name);
            // setSound(null, null) makes the channel post silently. If a channel with this id
            // already exists, creating it again keeps the settings the user gave it.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(NOTIFICATION_CHANNEL_ID);
            notificationChannel.setSound(null, null);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(service, NOTIFICATION_CHANNEL_ID);
        } else {
            builder = new NotificationCompat.Builder(service);
        }
        // The resource bitmap is scaled to 128 by 128 pixels, without filtering, for the large
        // icon. setOngoing keeps the user from swiping the notification away.
        Notification notification = builder
                .setContentTitle("Cinder")
                .setTicker("Cinder")
                .setContentText("Cinder")
                .setSmallIcon(R.drawable.ic_launcher)
                .setLargeIcon(Bitmap.createScaledBitmap(icon, 128, 128, false))
                .setContentIntent(pendingIntent)
                .setOngoing(true).build();

        // startForeground needs a nonzero id; reusing 101 on a later call replaces this
        // notification instead of adding another.
        service.startForeground(101, notification);
    }
}
