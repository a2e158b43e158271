/*
 * End-to-end download tests. Each test types a link the InstagramStandIn server knows and lets
 * MainActivity fetch it. It then checks the LitePal record, the saved bytes against the served
 * media, the history row and the latest toast. The last test drives PostHandler directly through
 * its callback. only() rereads the single record from the database on every call.
 */
package com.app.instechpro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.app.instechpro.ui.activity.ActivityInstaAuth;
import com.app.instechpro.ui.activity.MainActivity;
import com.app.instechpro.ui.adapter.HistoryAdapter;
import com.app.instechpro.ui.model.NewPostModel;
import com.app.instechpro.util.api.Constantss;
import com.app.instechpro.util.api.PostHandler;
import com.app.instechpro.util.model.PostModel;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

public class DownloadTest extends AppTestBase {

    private static NewPostModel only() {
        List<NewPostModel> posts = LitePal.findAll(NewPostModel.class);
        assertEquals(1, posts.size());
        return posts.get(0);
    }

    @Test
    public void albumLinkWritesEveryPhotoAndShowsTheRow() throws Exception {
        MainActivity main = startApp();
        download(main, "https://www.instagram.com/p/CmapleAlb01/?igshid=abc123");

        NewPostModel post = only();
        // The query part is dropped before the link is stored.
        assertEquals("https://www.instagram.com/p/CmapleAlb01/", post.posturl);
        assertEquals(2, post.getPostcount());
        // The paths follow album order, so the first file holds blue.png and the second holds
        // green.png.
        String[] paths = post.getLocalfilepath().split(",");
        assertEquals(2, paths.length);
        assertTrue(paths[0].startsWith(Constantss.DIRECTORY_PATH));
        assertArrayEquals(served("blue.png"), read(paths[0]));
        assertArrayEquals(served("green.png"), read(paths[1]));

        HistoryAdapter.HistoryHoldeer row = (HistoryAdapter.HistoryHoldeer) history(main).findViewHolderForAdapterPosition(0);
        assertEquals("Two views from the ridge", row.title.getText().toString());
        assertEquals("Maple Trail", row.tv_username.getText().toString());
        // The multi-item marker shows for a postcount of 2.
        assertEquals(View.VISIBLE, row.multi_icon.getVisibility());
    }

    @Test
    public void videoLinkWritesTheVideo() throws Exception {
        MainActivity main = startApp();
        // A link without www, and with a different query key, is still accepted.
        download(main, "https://instagram.com/p/CmapleVid02/?utm_source=ig_web_copy_link");

        NewPostModel post = only();
        assertTrue(post.isVideo());
        assertTrue(post.getLocalfilepath().endsWith(".mp4"));
        assertArrayEquals(served("clip1.mp4"), read(post.getLocalfilepath()));
        // The thumbnail stays a remote URL; only the video itself is written to disk.
        assertTrue(post.getVideoThumbnailUrl().endsWith("/media/yellow.png"));
    }

    @Test
    public void emptyAndForeignLinksAreRefused() throws Exception {
        MainActivity main = startApp();
        download(main, "");
        assertEquals(main.getString(R.string.empty_link), ShadowToast.getTextOfLatestToast());
        download(main, "https://example.com/p/CmapleAlb01/?x=1");
        assertEquals(main.getString(R.string.invalid_link), ShadowToast.getTextOfLatestToast());
        // The same post without any query part is refused as well, unlike the ?igshid= form above.
        download(main, "https://www.instagram.com/p/CmapleAlb01/");
        assertEquals(main.getString(R.string.invalid_link), ShadowToast.getTextOfLatestToast());
        // None of the refused links leaves a record.
        assertTrue(LitePal.findAll(NewPostModel.class).isEmpty());
    }

    @Test
    public void privatePostNeedsLoginThenTellsNoAccess() throws Exception {
        MainActivity main = startApp();
        download(main, "https://www.instagram.com/p/CfernPriv07/?igshid=1");
        assertEquals(main.getString(R.string.error_need_auth), ShadowToast.getTextOfLatestToast());
        // Without a session, the private post also opens the login screen.
        assertEquals(ActivityInstaAuth.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        logIn();
        download(main, "https://www.instagram.com/p/CfernPriv07/?igshid=1");
        // With a session, the post is still refused, this time with error_access.
        assertEquals(main.getString(R.string.error_access), ShadowToast.getTextOfLatestToast());
        assertTrue(LitePal.findAll(NewPostModel.class).isEmpty());
    }

    @Test
    public void tappingARowWhoseFileIsGoneDownloadsItAgain() throws Exception {
        MainActivity main = startApp();
        download(main, "https://www.instagram.com/p/CmaplePho03/?igshid=1");
        String path = only().getLocalfilepath();
        // With the file removed, tapping the row downloads the post again instead of opening it.
        assertTrue(new File(path).delete());

        HistoryAdapter.HistoryHoldeer row = (HistoryAdapter.HistoryHoldeer) history(main).findViewHolderForAdapterPosition(0);
        row.main_card.performClick();
        assertEquals(View.VISIBLE, row.circle_progress.getVisibility());
        // The record is reread on each poll until its path changes, which shows the new file was
        // saved into the same entry.
        waitFor(() -> !only().getLocalfilepath().equals(path));
        assertArrayEquals(served("orange.png"), read(only().getLocalfilepath()));
        // The spinner hides once the new download ends.
        waitFor(() -> row.circle_progress.getVisibility() == View.GONE);
    }

    /**
     * One-slot holders that the callback fills and handle reads once waitFor returns.
     */
    private PostModel[] post = new PostModel[1];
    private PostHandler.Result[] status = new PostHandler.Result[1];

    private void handle(String link) throws Exception {
        // Cleared first, so waitFor cannot pass on the previous call's result.
        status[0] = null;
        new PostHandler().start(RuntimeEnvironment.getApplication(), link, (result, instaPost) -> {
            status[0] = result;
            post[0] = instaPost;
        });
        waitFor(() -> status[0] != null);
    }

    @Test
    public void postHandlerReadsAlbumsCaptionsAndUnknownPosts() throws Exception {
        handle("https://www.instagram.com/p/CriverMix04/?igshid=1");
        assertEquals(PostHandler.Result.SUCESS, status[0]);
        // A mixed album: a picture with no thumbnail, then a video with its own clip2.mp4 and a
        // purple.png thumbnail; likes come back as the string "75".
        assertEquals(3, post[0].instaContent.size());
        assertFalse(post[0].instaContent.get(0).isVideo);
        assertNull(post[0].instaContent.get(0).videoThumbnailUrl);
        assertTrue(post[0].instaContent.get(1).isVideo);
        assertTrue(post[0].instaContent.get(1).url.endsWith("/media/clip2.mp4"));
        assertTrue(post[0].instaContent.get(1).videoThumbnailUrl.endsWith("/media/purple.png"));
        assertEquals("75", post[0].totalLikes);

        handle("https://www.instagram.com/p/CriverNoc05/?igshid=1");
        // A post with no caption leaves caption null, not empty.
        assertNull(post[0].caption);

        handle("https://www.instagram.com/p/Cnothing99/?igshid=1");
        // An unknown post reads as needing login until a session exists, and then as a plain
        // ERROR.
        assertEquals(PostHandler.Result.ERROR_NEED_AUTH, status[0]);
        logIn();
        handle("https://www.instagram.com/p/Cnothing99/?igshid=1");
        assertEquals(PostHandler.Result.ERROR, status[0]);
    }
}
