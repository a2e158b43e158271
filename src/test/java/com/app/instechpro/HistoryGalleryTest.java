/*
 * Tests of the history list and the gallery. They cover select mode and deletion, the row's bottom
 * sheet, and rebinding a recycled holder. In GalleryPagerActivity they cover the page counter,
 * caption and hashtag copying, video play and pause on page change, and the hashtag rule. Rows
 * come from history(), which lays the list out again on every call so the holders exist.
 */
package com.app.instechpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.app.instechpro.ui.activity.GalleryPagerActivity;
import com.app.instechpro.ui.activity.MainActivity;
import com.app.instechpro.ui.adapter.HistoryAdapter;
import com.app.instechpro.ui.fragment.BottomSheetDialog;
import com.app.instechpro.ui.model.NewPostModel;
import com.app.instechpro.ui.views.MobMediaView;
import com.app.instechpro.util.api.Constantss;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

public class HistoryGalleryTest extends AppTestBase {

    private static HistoryAdapter.HistoryHoldeer row(MainActivity main, int position) {
        return (HistoryAdapter.HistoryHoldeer) history(main).findViewHolderForAdapterPosition(position);
    }

    private static List<String> files(NewPostModel post) {
        // Splits the stored paths; a record with no paths gives one empty string.
        return Arrays.asList(post.getLocalfilepath().split(","));
    }

    @Test
    public void selectModeSelectsAllAndDeletesRowsRecordsAndFiles() throws Exception {
        MainActivity main = startApp();
        download(main, "https://www.instagram.com/p/CmapleAlb01/?igshid=1");
        download(main, "https://www.instagram.com/p/CmaplePho03/?igshid=1");
        List<NewPostModel> saved = LitePal.findAll(NewPostModel.class);
        assertEquals(2, saved.size());

        // A long click enters select mode: the bar appears, and every row, not just the pressed
        // one, shows its check box.
        assertTrue(row(main, 0).main_card.performLongClick());
        assertEquals(View.VISIBLE, main.findViewById(R.id.select_bar).getVisibility());
        assertEquals(View.VISIBLE, row(main, 1).checkBox.getVisibility());
        HistoryAdapter adapter = (HistoryAdapter) history(main).getAdapter();
        // btn_select_all toggles: the first tap selects both rows and the second clears them.
        main.findViewById(R.id.btn_select_all).performClick();
        assertEquals(2, adapter.getSelectList().size());
        main.findViewById(R.id.btn_select_all).performClick();
        assertTrue(adapter.getSelectList().isEmpty());

        // In select mode, a tap selects the row instead of opening it.
        row(main, 1).main_card.performClick();
        // Deleting removes the selected row and ends select mode, which hides the bar.
        main.findViewById(R.id.btn_delete).performClick();
        assertEquals(1, adapter.getItemCount());
        assertFalse(adapter.isSelectMode());
        assertEquals(View.GONE, main.findViewById(R.id.select_bar).getVisibility());
        List<NewPostModel> left = LitePal.findAll(NewPostModel.class);
        assertEquals(1, left.size());
        // The deleted record is found by id, so the test does not depend on the list and findAll
        // sharing an order.
        NewPostModel deleted = saved.get(0).getBaseObjId() == left.get(0).getBaseObjId() ? saved.get(1) : saved.get(0);
        // The deleted post's files are gone, while the kept post's files stay.
        for (String path : files(deleted)) assertFalse(new File(path).exists());
        for (String path : files(left.get(0))) assertTrue(new File(path).exists());
    }

    @Test
    public void actionIconOpensSheetWhoseDeleteRemovesThePost() throws Exception {
        MainActivity main = startApp();
        download(main, "https://www.instagram.com/p/CmaplePho03/?igshid=1");
        String path = LitePal.findAll(NewPostModel.class).get(0).getLocalfilepath();

        row(main, 0).action.performClick();
        // Idling commits the fragment transaction; the sheet is expected at index 0.
        shadowOf(Looper.getMainLooper()).idle();
        BottomSheetDialog sheet = (BottomSheetDialog) main.getSupportFragmentManager().getFragments().get(0);
        View sheetView = sheet.getView();
        // A photo's sheet shows repost, share, copy and website.
        for (int id : new int[]{R.id.repost, R.id.share, R.id.copy, R.id.website}) {
            assertEquals(View.VISIBLE, sheetView.findViewById(id).getVisibility());
        }
        // The sheet's delete clears the row, the record and the file in one step.
        sheetView.findViewById(R.id.delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, history(main).getAdapter().getItemCount());
        assertTrue(LitePal.findAll(NewPostModel.class).isEmpty());
        assertFalse(new File(path).exists());
    }

    @Test
    public void aRecycledRowShowsItsOwnTitleAndNoSpinnerOfTheRowBefore() throws Exception {
        // A record saved before the app starts appears in the list. Only its first file is
        // written, and its caption is empty.
        File dir = new File(Constantss.DIRECTORY_PATH);
        dir.mkdirs();
        File first = new File(dir, "maple.trail_1_0.jpg");
        Files.write(first.toPath(), served("blue.png"));
        NewPostModel album = new NewPostModel();
        album.posturl = "https://www.instagram.com/p/CmapleAlb01/";
        album.caption = "";
        album.postcount = 2;
        album.localfilepath = first.getPath() + "," + new File(dir, "maple.trail_1_1.jpg").getPath();
        album.save();
        MainActivity main = startApp();
        // The new download takes position 0, which pushes the saved album to position 1.
        download(main, "https://www.instagram.com/p/CmaplePho03/?igshid=1");
        HistoryAdapter adapter = (HistoryAdapter) history(main).getAdapter();
        HistoryAdapter.HistoryHoldeer holder = row(main, 0);
        // Binding row 0's holder to position 1 acts as recycling; with an empty caption, the title
        // falls back to the first file's name.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(first.getName(), holder.title.getText().toString());

        NewPostModel photo = adapter.arrayList.get(0);
        String gone = photo.getLocalfilepath();
        assertTrue(new File(gone).delete() && first.delete());
        // With the photo's file gone, a tap on the holder now bound to it starts the download
        // again and shows the spinner.
        adapter.onBindViewHolder(holder, 0);
        holder.main_card.performClick();
        assertEquals(View.VISIBLE, holder.circle_progress.getVisibility());
        // Rebound to the album, whose first file is now gone, the same holder shows an empty title
        // and no spinner left over from the photo's download.
        adapter.onBindViewHolder(holder, 1);
        assertEquals("", holder.title.getText().toString());
        assertEquals(View.GONE, holder.circle_progress.getVisibility());
        // Waits for the download to finish before the test ends and the server stops.
        waitFor(() -> !photo.getLocalfilepath().equals(gone));
    }

    private GalleryPagerActivity openGallery(MainActivity main) throws Exception {
        // The tap opens the gallery because the row's files exist; Robolectric only records the
        // Intent, so the activity is built from it.
        row(main, 0).main_card.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GalleryPagerActivity.class.getName(), intent.getComponent().getClassName());
        GalleryPagerActivity gallery = Robolectric.buildActivity(GalleryPagerActivity.class, intent).setup().get();
        // Idling lets the pager create its pages.
        shadowOf(Looper.getMainLooper()).idle();
        return gallery;
    }

    @Test
    public void galleryCountsPagesAndCopiesCaptionAndHashtags() throws Exception {
        MainActivity main = startApp();
        download(main, "https://www.instagram.com/p/CmapleAlb01/?igshid=1");
        GalleryPagerActivity album = openGallery(main);
        // An album shows its position as 1/2, and hash_tag stays hidden for a caption with no
        // tags.
        assertEquals("1/2", ((TextView) album.findViewById(R.id.count_info)).getText().toString());
        assertEquals(2, ((ViewPager) album.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals(View.GONE, album.findViewById(R.id.hash_tag).getVisibility());

        download(main, "https://www.instagram.com/p/CmaplePho03/?igshid=1");
        GalleryPagerActivity photo = openGallery(main);
        // A single photo shows no counter.
        assertEquals(View.GONE, photo.findViewById(R.id.count_info).getVisibility());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        photo.findViewById(R.id.copy).performClick();
        assertEquals("Golden hour at the lake #sunset #lakeside", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        photo.findViewById(R.id.hash_tag).performClick();
        // The hashtag button copies only the tags, joined with no separator.
        assertEquals("#sunset#lakeside", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void galleryPlaysTheVideoPageAndStopsItOnSwipe() throws Exception {
        MainActivity main = startApp();
        download(main, "https://www.instagram.com/p/CmapleVid02/?igshid=1");
        // Pages are tagged with their position, and child 1 of MobMediaView is its VideoView. A
        // video on the first page is already playing when the gallery opens.
        MobMediaView shownAtOpen = ((ViewPager) openGallery(main).findViewById(R.id.viewPager)).findViewWithTag(0);
        assertEquals(ShadowVideoView.START, shadowOf((VideoView) shownAtOpen.getChildAt(1)).getCurrentVideoState());

        download(main, "https://www.instagram.com/p/CriverMix04/?igshid=1");
        GalleryPagerActivity gallery = openGallery(main);
        ViewPager pager = gallery.findViewById(R.id.viewPager);
        int videoPage = -1;
        // The video's place among the three pages is not assumed, so each page is checked.
        for (int i = 0; i < 3; i++) {
            if (((MobMediaView) pager.findViewWithTag(i)).isVideo()) videoPage = i;
        }
        MobMediaView video = pager.findViewWithTag(videoPage);
        ShadowVideoView player = shadowOf((VideoView) video.getChildAt(1));

        // The pager needs a size before setCurrentItem can move between pages.
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 800);
        pager.setCurrentItem(videoPage, false);
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        // Leaving the video page pauses the player rather than stopping it.
        pager.setCurrentItem(videoPage == 0 ? 1 : 0, true);
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
    }

    @Test
    public void hashTagsNeedTwoCharactersAndEndAtAWordBoundary() {
        // #a is too short and x# has no word after the #. #ğüzel shows that letters outside ASCII
        // count. Tags keep their # and come back in text order.
        assertEquals(Arrays.asList("#ok", "#tag1", "#ğüzel"), GalleryPagerActivity.getHashTags("#ok #a #tag1 #ğüzel x#"));
        // Text with no # gives an empty list, not null.
        assertTrue(GalleryPagerActivity.getHashTags("no tags here").isEmpty());
    }
}
