/*
 * Drives the stories flow against the test server from AppTestBase. Login through the web view
 * stores session values, the followed tray and a user's stories and highlights load, rows open
 * preview screens, previews save media, and time labels are checked. Loads run asynchronously, so
 * the tests poll with waitFor. Rows are clicked only after laidOut gives each list a fixed size.
 * openUser records adapter insertions into the per-instance inserted list, which JUnit's new
 * instance per test starts empty.
 */
package com.app.instechpro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.instechpro.ui.activity.ActivityInstaAuth;
import com.app.instechpro.ui.activity.MainActivity;
import com.app.instechpro.ui.activity.PreviewActivity;
import com.app.instechpro.ui.activity.StoryHighlightActivity;
import com.app.instechpro.ui.activity.UserInformationActivity;
import com.app.instechpro.util.PreferenceUtils;
import com.app.instechpro.util.Utils;
import com.app.instechpro.util.api.Constantss;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoriesTest extends AppTestBase {
    /**
     * The cookie URL for CookieManager and the base of the login page URLs the web view client is
     * fed.
     */
    private static final String IG = "https://www.instagram.com/";

    private static void setCookies(String cookies) {
        // Cookies arrive as a header-style string such as "a=1; b=2"; setCookie takes one cookie
        // per call, so the string is split on "; " and applied piece by piece.
        for (String cookie : cookies.split("; ")) {
            CookieManager.getInstance().setCookie(IG, cookie);
        }
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // A detached RecyclerView binds no view holders until measured and laid out; 480 by 1600
        // pixels gives room for the first rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    private static Intent clickRow(android.app.Activity activity, RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not bound within
        // that area, so clicking a row far down fails with a NullPointerException.
        laidOut(list).findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void loginStoresSessionValuesBroadcastsAndCloses() {
        ActivityInstaAuth auth = Robolectric.buildActivity(ActivityInstaAuth.class).setup().get();
        WebView webView = auth.findViewById(R.id.wvAuth);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The cookies must be in CookieManager before the page callbacks, because the activity
        // reads them from there when it decides the login is done.
        setCookies(server.sessionCookie());

        client.onLoadResource(webView, IG + "accounts/login/");
        client.onPageFinished(webView, IG + "accounts/login/");
        // Loading and finishing the login page itself must not close the screen; only finishing on
        // the site root, on the next line, completes the login.
        assertFalse(auth.isFinishing());
        client.onPageFinished(webView, IG);

        assertEquals("standinSession9000000001abc", PreferenceUtils.getSession_id(auth));
        assertEquals("9000000001", PreferenceUtils.getUSER_ID(auth));
        assertEquals("standinCsrfToken0001", PreferenceUtils.getCsrftoken(auth));
        assertTrue(PreferenceUtils.getcookies(auth).contains("sessionid=standinSession9000000001abc"));
        // This is the action MainActivity reacts to in
        // followedStoriesShowReminderThenTrayAfterLoginAndOpenUser, where the test sends it by
        // hand after logIn.
        assertEquals("com.app.instechpro.BR_Login", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        assertTrue(auth.isFinishing());
    }

    @Test
    public void getCookieTakesTheValueOfTheFirstSegmentNamingTheCookie() {
        ActivityInstaAuth auth = Robolectric.buildActivity(ActivityInstaAuth.class).setup().get();
        assertNull(auth.getCookie(IG, "sessionid"));
        // With "csrftoken=abc; ds_user_id=42" stored, asking for ds_user_id gives "42" and
        // csrftoken gives "abc", while a name not present stays null.
        setCookies("csrftoken=abc; ds_user_id=42");
        assertEquals("42", auth.getCookie(IG, "ds_user_id"));
        assertEquals("abc", auth.getCookie(IG, "csrftoken"));
        assertNull(auth.getCookie(IG, "sessionid"));
    }

    @Test
    public void followedStoriesShowReminderThenTrayAfterLoginAndOpenUser() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.tab_stories).performClick();
        // Without a session the stories tab shows the login reminder, and its button starts
        // ActivityInstaAuth.
        assertEquals(View.VISIBLE, main.findViewById(R.id.loginremind).getVisibility());
        main.findViewById(R.id.btn_login_ig).performClick();
        assertEquals(ActivityInstaAuth.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        logIn();
        // logIn alone does not refresh the open screen; the broadcast is what makes it reload the
        // tray.
        main.sendBroadcast(new Intent("com.app.instechpro.BR_Login"));
        RecyclerView tray = main.findViewById(R.id.recycle_view);
        waitFor(() -> tray.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, main.findViewById(R.id.loginremind).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_no_data).getVisibility());

        Intent open = clickRow(main, tray, 1);
        assertEquals(UserInformationActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra("UserData").contains("\"username\":\"river.kite\""));
    }

    @Test
    public void rejectedSessionShowsNoData() throws Exception {
        // A cookie string whose session the server rejects must end in the no-data view showing
        // story_load_failed, not a spinner or a crash.
        PreferenceUtils.setcookies(RuntimeEnvironment.getApplication(), "sessionid=expired");
        MainActivity main = startApp();
        main.findViewById(R.id.tab_stories).performClick();
        waitFor(() -> main.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.story_load_failed),
                ((TextView) main.findViewById(R.id.tvNoResultDescription)).getText().toString());
    }

    private final List<String> inserted = new ArrayList<>();

    /** Opens the user's screen and records each range that its two lists are told was inserted. */
    private UserInformationActivity openUser(String userJson) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInformationActivity.class).putExtra("UserData", userJson);
        ActivityController<UserInformationActivity> controller = Robolectric.buildActivity(UserInformationActivity.class, intent).create();
        UserInformationActivity user = controller.get();
        // Observers are registered after create but before start and resume, so the adapters exist
        // and the first load, which begins later, is seen.
        for (int list : new int[]{R.id.rcy_story_story, R.id.rcy_story_light}) {
            ((RecyclerView) user.findViewById(list)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    // Records entries such as "rcy_story_story 0+2", that is, the resource entry
                    // name, the start position and the count.
                    inserted.add(user.getResources().getResourceEntryName(list) + " " + positionStart + "+" + itemCount);
                }
            });
        }
        // postCreate(null) stands in for the missing saved state, and the calls run in the same
        // order as setup().
        controller.start().postCreate(null).resume().visible();
        waitFor(() -> user.findViewById(R.id.progress_loading).getVisibility() == View.GONE);
        // The spinner can hide before list updates posted to the main thread have run, so the
        // looper is drained before the lists are read.
        shadowOf(Looper.getMainLooper()).idle();
        return user;
    }

    @Test
    public void userScreenShowsStoriesAndHighlightsAndOpensThem() throws Exception {
        logIn();
        UserInformationActivity user = openUser("{\"pk\":1001,\"username\":\"maple.trail\",\"full_name\":\"Maple Trail\"}");
        RecyclerView stories = user.findViewById(R.id.rcy_story_story);
        RecyclerView highlights = user.findViewById(R.id.rcy_story_light);
        waitFor(() -> highlights.getAdapter().getItemCount() == 2);
        assertEquals(2, stories.getAdapter().getItemCount());
        // notifyDataSetChanged never calls onItemRangeInserted, so this requires each list to
        // announce one range insert of both items at position 0; the list is printed if it fails.
        assertTrue(inserted.toString(), inserted.containsAll(Arrays.asList("rcy_story_story 0+2", "rcy_story_light 0+2")));
        assertEquals(View.GONE, user.findViewById(R.id.tv_no_data).getVisibility());

        Intent preview = clickRow(user, stories, 1);
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // Story row 1 is the video, so its Item extra carries media_type 2.
        assertTrue(preview.getStringExtra("Item").contains("\"media_type\":2"));

        Intent highlight = clickRow(user, highlights, 0);
        assertEquals(StoryHighlightActivity.class.getName(), highlight.getComponent().getClassName());
        StoryHighlightActivity tray = Robolectric.buildActivity(StoryHighlightActivity.class, highlight).setup().get();
        RecyclerView items = tray.findViewById(R.id.rv_list);
        waitFor(() -> items.getAdapter().getItemCount() == 2);
        assertEquals("Travel", ((TextView) tray.findViewById(R.id.tv_name)).getText().toString());
        Intent item = clickRow(tray, items, 0);
        assertEquals(PreviewActivity.class.getName(), item.getComponent().getClassName());
        // Items opened from a highlight pass the owning user in the User extra, which the preview
        // uses to name saved files.
        assertTrue(item.getStringExtra("User").contains("maple.trail"));

        // Swapping the highlight id in the node extra makes the same screen finish loading with an
        // empty list rather than an error.
        Intent removed = new Intent(highlight).putExtra("node", highlight.getStringExtra("node").replace("17900000000000001", "17900000000000099"));
        StoryHighlightActivity gone = Robolectric.buildActivity(StoryHighlightActivity.class, removed).setup().get();
        waitFor(() -> gone.findViewById(R.id.progress_loading).getVisibility() == View.GONE);
        assertEquals(0, ((RecyclerView) gone.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    @Test
    public void userWithNeitherStoriesNorHighlightsShowsNoData() throws Exception {
        logIn();
        UserInformationActivity user = openUser("{\"pk\":1003,\"username\":\"stone.harbor\",\"full_name\":\"Stone Harbor\"}");
        waitFor(() -> user.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        // With neither stories nor highlights, the no-data text is shown and the highlights list
        // is hidden rather than left empty.
        assertEquals(View.GONE, user.findViewById(R.id.rcy_story_light).getVisibility());
    }

    private void saveAndCompare(String itemJson, String file, String media, int shownView) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class)
                .putExtra("Item", itemJson).putExtra("User", "{\"pk\":1001,\"username\":\"maple.trail\"}");
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        View page = laidOut(preview.findViewById(R.id.rv_preview)).getChildAt(0);
        // shownView is iv_preview for a photo and video_player for a video, and the first page
        // must show it.
        assertEquals(View.VISIBLE, page.findViewById(shownView).getVisibility());
        preview.findViewById(R.id.btn_save).performClick();
        File saved = new File(Constantss.DIRECTORY_PATH, file);
        byte[] expected = served(media);
        // Waiting for the full length first keeps the byte comparison from reading a file that is
        // still being written.
        waitFor(() -> saved.length() == expected.length);
        assertArrayEquals(expected, read(saved.getPath()));
    }

    @Test
    public void previewSavesPhotoAndVideoWithTheServedBytes() throws Exception {
        String media = server.baseUrl() + "media/";
        // Files are named username, underscore, item id, then an extension from media_type, so id
        // 31_1001 with media_type 1 saves as ..._31_1001.jpg; the PNG bytes must arrive unchanged,
        // not re-encoded.
        saveAndCompare("{\"id\":\"31_1001\",\"media_type\":1,\"image_versions2\":{\"candidates\":[{\"url\":\"" + media + "purple.png\"}]}}",
                "maple.trail_31_1001.jpg", "purple.png", R.id.iv_preview);
        // For media_type 2 the file comes from video_versions, not the image candidate, and is
        // saved with .mp4.
        saveAndCompare("{\"id\":\"32_1001\",\"media_type\":2,\"image_versions2\":{\"candidates\":[{\"url\":\"" + media + "teal.png\"}]},"
                + "\"video_versions\":[{\"url\":\"" + media + "clip2.mp4\"}]}", "maple.trail_32_1001.mp4", "clip2.mp4", R.id.video_player);
    }

    @Test
    public void takenTimeCountsMinutesHoursAndDays() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // getTakenTime takes epoch seconds, so now is in seconds as well.
        long now = System.currentTimeMillis() / 1000;
        // The checks sit on each boundary: 59 s is just now and 60 s is 1 min; 3599 s floors to 59
        // min; 86399 s floors to 23 h; 172800 s is 2 d.
        assertEquals("just now", Utils.getTakenTime(context, now - 59));
        assertEquals("1 min ago", Utils.getTakenTime(context, now - 60));
        assertEquals("59 min ago", Utils.getTakenTime(context, now - 3599));
        assertEquals("23 h ago", Utils.getTakenTime(context, now - 86399));
        assertEquals("2 d ago", Utils.getTakenTime(context, now - 2 * 86400));
    }
}
