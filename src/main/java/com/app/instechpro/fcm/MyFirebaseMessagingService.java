/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * MainActivity when tapped. onMessageReceived takes the title and body from the message's
 * notification payload and passes them to sendNotification. sendNotification builds the
 * notification with a sound from the app's raw resources, creates the high-importance channel on
 * Android 8 and later, and posts it.
 */
package com.app.instechpro.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.app.instechpro.R;
import com.app.instechpro.ui.activity.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Objects;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
  // From Android 8 a notification is shown only through a channel that the app has created.
  private static final String CHANNEL_ID = "push_messages";

  /**
   * The refreshed token only goes to the superclass; nothing here stores or forwards it.
   */
  @Override
  public void onNewToken(@NonNull String token) {
    super.onNewToken(token);
  }

  //This method is only generating push notification
  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    // A message without a notification payload makes requireNonNull throw a NullPointerException,
    // so a data-only message produces no notification.
    sendNotification(getApplicationContext(), Objects.requireNonNull(remoteMessage.getNotification()).getBody(), remoteMessage.getNotification().getTitle());
  }


   private void sendNotification(Context context,String msg, String title) {
     Intent intent = new Intent(getApplicationContext(), MainActivity.class);
     intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
     // Request code 1 with FLAG_UPDATE_CURRENT makes every notification share one PendingIntent,
     // whose extras are replaced by the newest intent's.
     PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent,
             PendingIntent.FLAG_UPDATE_CURRENT);
     Uri alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + R.raw.grand);

     NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
             .setSmallIcon(R.drawable.logo)
             .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo))
             .setColor(getResources().getColor(R.color.colorPrimary))
             .setContentTitle(title)
             .setContentText(msg)
             .setPriority(Notification.PRIORITY_HIGH)
             .setAutoCancel(true)
             .setSound(alarmSound)
             .setContentIntent(pendingIntent);

     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
       NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
       // BigTextStyle lets the expanded notification show the whole body instead of one truncated
       // line.
       bigTextStyle.bigText(msg);
       mBuilder.setStyle(bigTextStyle);
     }

     NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
       // Creating a channel whose ID already exists doesn't change its sound or importance, so
       // these keep the values from the first registration.
       NotificationChannel channel = new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
       channel.setSound(alarmSound, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
       mNotificationManager.createNotificationChannel(channel);
     }
     // The fixed id 123 makes each new message replace the notification already shown rather than
     // add another.
     mNotificationManager.notify(123, mBuilder.build());

  }
}
