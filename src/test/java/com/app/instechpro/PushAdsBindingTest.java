/*
 * Checks three wiring points. An incoming FCM message becomes a posted notification that opens
 * MainActivity. Each screen holding a banner hides its separator and keeps its ad zone empty when
 * the ad reports no fill. The story fragment layout builds through data binding. The ad checks
 * idle the main looper first, because a no-fill callback posted there, as the AdView class here
 * does, runs only once the looper is drained.
 */
package com.app.instechpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.app.instechpro.databinding.FragmentStoryBinding;
import com.app.instechpro.fcm.MyFirebaseMessagingService;
import com.app.instechpro.ui.activity.MainActivity;
import com.app.instechpro.ui.activity.StoryHighlightActivity;
import com.app.instechpro.ui.activity.UserInformationActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class PushAdsBindingTest extends AppTestBase {

    @Test
    public void pushMessagePostsNotificationThatOpensMainActivity() {
        // The gcm.n.* keys are the FCM wire form of a notification payload, so RemoteMessage built
        // from this bundle carries a title and body.
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "New stories");
        data.putString("gcm.n.body", "Two people you follow posted");
        // setupService creates the service through onCreate, and the message is handed to
        // onMessageReceived directly, with no Firebase delivery involved.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));

        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        // On Android 8 and later, a notification whose channel does not exist is not shown, so the
        // channel must have been created before posting.
        assertNotNull(manager.getNotificationChannel(posted.get(0).getChannelId()));
        assertEquals("New stories", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Two people you follow posted", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The shadow of the PendingIntent gives back the Intent it wraps, which names the activity
        // a tap on the notification opens.
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    }

    private static void assertNoFill(View root) {
        // Drains tasks posted to the main thread, including ad callbacks, so the visibility
        // checked below is the state after the ad reports no fill.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, root.findViewById(R.id.separator).getVisibility());
        assertEquals(0, ((ViewGroup) root.findViewById(R.id.adZone)).getChildCount());
    }

    @Test
    public void everyBannerZoneHidesItsSeparatorOnNoFill() {
        logIn();
        Context context = RuntimeEnvironment.getApplication();
        // UserInformationActivity reads its user from the UserData JSON extra, and
        // StoryHighlightActivity below reads the highlight from the node extra.
        assertNoFill(Robolectric.buildActivity(UserInformationActivity.class, new Intent(context, UserInformationActivity.class)
                .putExtra("UserData", "{\"pk\":1003,\"username\":\"stone.harbor\"}")).setup().get().getWindow().getDecorView());
        assertNoFill(Robolectric.buildActivity(StoryHighlightActivity.class, new Intent(context, StoryHighlightActivity.class)
                .putExtra("node", "{\"id\":\"highlight:17900000000000002\",\"title\":\"Food\",\"user\":{\"pk\":1001}}")).setup().get().getWindow().getDecorView());
        MainActivity main = startApp();
        // The stories tab puts a fragment into fragment_container, and that fragment carries its
        // own separator and adZone.
        main.findViewById(R.id.tab_stories).performClick();
        assertNoFill(main.findViewById(R.id.fragment_container));
    }

    @Test
    public void fragmentStoryInflatesThroughDataBinding() {
        // A null parent with attach false returns a detached binding; the generated class has one
        // field per view id, in camel case, so rcy_story_light becomes rcyStoryLight.
        FragmentStoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.fragment_story, null, false);
        assertNotNull(binding.outer);
        assertNotNull(binding.progressLoading);
        assertNotNull(binding.rcyStoryLight);
        assertNotNull(binding.rcyStoryStory);
        assertNotNull(binding.tryAgainLayout);
        assertNotNull(binding.tvNoData);
    }
}
