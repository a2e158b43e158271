/*
 * Verifies a cold start: history posts saved beforehand appear newest first, and the link field,
 * download button, history list and toolbar menu are shown. Tapping the stories tab swaps in
 * FollowUserFragment and hides the download panel.
 */
package com.app.instechpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.app.instechpro.ui.activity.MainActivity;
import com.app.instechpro.ui.adapter.HistoryAdapter;
import com.app.instechpro.ui.fragment.FollowUserFragment;
import com.app.instechpro.ui.model.NewPostModel;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void launcherOpensMainScreenWithLinkFieldHistoryStoriesAndMenu() {
        // The posts are saved older first, so a first row showing "newer post" proves the history
        // list is sorted newest first, not by insertion order.
        for (String caption : new String[]{"older post", "newer post"}) {
            NewPostModel post = new NewPostModel();
            post.caption = caption;
            post.username = "maple.trail";
            // save() returns true only on a successful write, so a false here stops the test
            // before the screen is built.
            assertTrue(post.save());
        }
        MainActivity main = startApp();
        HistoryAdapter.HistoryHoldeer first = (HistoryAdapter.HistoryHoldeer) history(main).findViewHolderForAdapterPosition(0);
        assertEquals("newer post", first.title.getText().toString());
        assertEquals(2, history(main).getAdapter().getItemCount());

        assertEquals(View.VISIBLE, main.findViewById(R.id.et_link).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_download).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rv_history).getVisibility());
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        assertNotNull(menu.findItem(R.id.action_language));
        assertTrue(menu.findItem(R.id.action_night_mode).isCheckable());

        main.findViewById(R.id.tab_stories).performClick();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof FollowUserFragment);
        assertEquals(View.GONE, main.findViewById(R.id.download_panel).getVisibility());
    }
}
