/*
 * Shows the saved media files of one post full screen in a swipeable pager, with buttons to copy
 * its caption or hashtags, open the post, repost or share the current file. The post is found in
 * LitePal by the URL passed as the "extras" string extra. Its comma-separated local paths become
 * PagerBeans, sorted newest first and handed to ImageGalleryPagerAdapter. Page views are looked up
 * by a tag equal to their position, which the page listener, lifecycle methods and share buttons
 * use to play, stop, resume or read the current file.
 */
package com.app.instechpro.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.app.instechpro.R;
import com.app.instechpro.services.downloader.DownloadingTaskList;
import com.app.instechpro.ui.adapter.ImageGalleryPagerAdapter;
import com.app.instechpro.ui.model.NewPostModel;
import com.app.instechpro.ui.views.MobMediaView;
import com.app.instechpro.util.PreferenceUtils;
import com.app.instechpro.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.litepal.LitePal;

/**
 * 全屏图片浏览
 */
public class GalleryPagerActivity extends AppCompatActivity implements View.OnClickListener {
    private int mSelectedPosition = 0;
    public final static int MAX_COUNT_THREHOLD = 4;
    private ViewPager mMainViewPager;
    private TextView mCountInfoView;
    private List<PagerBean> mDataList;
    private ImageGalleryPagerAdapter mAdapter;
    /**
     * Position saved in onStop so onResume can resume the same page; -1 means nothing has been
     * stopped yet.
     */
    private int mStopCurrentPosition = -1;
    private PagerBean mAdBean;
    private MobMediaView mSelectedMobView;
    NewPostModel newPostModel;
    private static final String NIGHT_MODE = "night_mode";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be applied before setContentView. Night mode clears the light-status-bar
        // flag, and light mode replaces all UI flags with that flag.
        if (PreferenceUtils.isNight_mode(this)) {
            setAppTheme(R.style.AppTheme_Base_Night);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryNight));
                getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            setAppTheme(R.style.AppTheme_Base_Light);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        // requestWindowFeature has to come before setContentView or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.gallery_pager);
        final String postUrl = getIntent().getStringExtra("extras");
        // Takes the first match, so the extra must name a stored post; with no match, get(0)
        // throws.
        newPostModel = LitePal.where("posturl like ?", postUrl).find(NewPostModel.class).get(0);
    // The hashtag button shows only when the caption holds at least one tag. This means a click on
    // it always has a non-null caption.
    if (newPostModel.caption!=null){
            Log.d("hashtags","" + getHashTags(newPostModel.caption));

        if (getHashTags(newPostModel.caption).size() >0 ){
            findViewById(R.id.hash_tag).setVisibility(View.VISIBLE);
        }
        else {
            findViewById(R.id.hash_tag).setVisibility(View.GONE);
        }
    } else {
        findViewById(R.id.hash_tag).setVisibility(View.GONE);
    }
       findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.hash_tag).setOnClickListener(this);
       findViewById(R.id.copy).setOnClickListener(this);
        findViewById(R.id.website).setOnClickListener(this);
        findViewById(R.id.repost).setOnClickListener(this);
        findViewById(R.id.share).setOnClickListener(this);
        mCountInfoView = findViewById(R.id.count_info);
        mMainViewPager = findViewById(R.id.viewPager);
        // Keeps two pages on each side attached, so findViewWithTag can still reach recently left
        // pages.
        mMainViewPager.setOffscreenPageLimit(2);
        final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mSelectedPosition = position;
                // The pager returns null here if that page's view is not laid out yet, and then
                // nothing plays.
                mSelectedMobView = mMainViewPager.findViewWithTag(position);
                if (mSelectedMobView != null) {
                    mSelectedMobView.play();
                }
                // 设置底部图片与文件数量信息
                mCountInfoView.setText(getResources().getString(
                        R.string.file_count_format, position + 1, mDataList.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Playback stops once a swipe starts; onPageSelected then plays the newly selected
                // page. A swipe that settles back on the same page selects none, so that page plays
                // on once the pager comes to rest.
                if (state == ViewPager.SCROLL_STATE_DRAGGING || state == ViewPager.SCROLL_STATE_SETTLING) {
                    if (mSelectedMobView != null) {
                        mSelectedMobView.stop();
                    }
                } else if (state == ViewPager.SCROLL_STATE_IDLE && mSelectedMobView != null) {
                    mSelectedMobView.resume();
                }
            }
        };
        mMainViewPager.setOnPageChangeListener(pageListener);



        // The task only posts back to the UI thread, so the list is built on the main thread.
        // Until that post runs, mDataList stays null, and onResume and onStop skip their work.
        DownloadingTaskList.SINGLETON.getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        /**set image*/
                        mDataList = new ArrayList<PagerBean>();
                        // Each comma-separated path becomes one page; "a.jpg,b.mp4" gives two
                        // pages.
                        List<String> filepath = Arrays.asList(newPostModel.localfilepath.split(","));
                        for (int i = 0; i < filepath.size(); i++){
                            PagerBean info = new PagerBean();
                            info.file = new File(filepath.get(i));
                            mDataList.add(info);
                        }
                        Collections.sort(mDataList, new PagerBeanComparator());
                        mAdapter = new ImageGalleryPagerAdapter(GalleryPagerActivity.this, mDataList);
                        mMainViewPager.setAdapter(mAdapter);
                        // The page shown at open counts as selected once the pager has laid it out.
                        mMainViewPager.post(() -> pageListener.onPageSelected(mMainViewPager.getCurrentItem()));
                        // A lone file needs no position counter, so it is hidden. The text below
                        // is still set to the first page, "1 of N" in the string format.
                        if (mDataList.size() == 1){
                            mCountInfoView.setVisibility(View.GONE);
                        }
                        mCountInfoView.setText(getResources().getString(R.string.file_count_format, 1,mDataList.size()));
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returns early until the list exists, since the pager has no pages before then.
        if (mDataList == null) {
            return;
        }
        // Resumes the page that onStop paused, found again by its position tag.
        if (mStopCurrentPosition > -1) {
            MobMediaView mobView = mMainViewPager.findViewWithTag(
                    mStopCurrentPosition);
            if (mobView != null) {
                mobView.resume();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mDataList == null) {
            return;
        }
        // Records the current page before pausing it, so a later onResume restarts the same page.
        mStopCurrentPosition = mSelectedPosition;
        MobMediaView mobView = mMainViewPager.findViewWithTag(mStopCurrentPosition);
        if (mobView != null) {
            mobView.stop();
        }
    }


    private void setAppTheme(int style){
        setTheme(style);
    }


    @Override
    public void onClick(View v) {

        // Each button id is checked in its own if; a view matches at most one.
        if (v.getId() == R.id.back) {
            finish();
        }

        if (v.getId() == R.id.copy) {
            if (!TextUtils.isEmpty(newPostModel.getCaption())) {
                Utils.copyText2Clipboard(newPostModel.getCaption());
                Toast.makeText(GalleryPagerActivity.this, "" + getResources().getString(R.string.toast_has_copy_content),
                        Toast.LENGTH_SHORT).show();
            }
        }
        // Joins every tag with no separator; for example, "#ab and #cd" copies "#abcd". An empty
        // result shows the not-found toast instead.
        if (v.getId() == R.id.hash_tag) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < getHashTags(newPostModel.caption).size(); i++)
            builder.append(getHashTags(newPostModel.caption).get(i));
            if (!TextUtils.isEmpty(builder)) {
                Utils.copyText2Clipboard(builder.toString());
                Toast.makeText(GalleryPagerActivity.this, "" + getResources().getString(R.string.toast_has_copy_hashtags),
                        Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(GalleryPagerActivity.this, "HashTags Not found!",
                        Toast.LENGTH_SHORT).show();
            }
        }

        if (v.getId() == R.id.website) {
            if (newPostModel != null && !TextUtils.isEmpty(newPostModel.posturl)) {
                Utils.openInstagramByUrl(newPostModel.posturl);
            }
        }
        if (v.getId() == R.id.repost) {
                // Reads the file behind the page currently selected, looked up by its position
                // tag.
                MobMediaView view = mMainViewPager.findViewWithTag(mSelectedPosition);
                File file = view.getMediaSource();
        Utils.repostoriginalShareImage(this, file);
        }

        if (v.getId() == R.id.share) {

            // Same lookup as repost; the selected page's file is shared as-is.
            MobMediaView view = mMainViewPager.findViewWithTag(mSelectedPosition);
            File file = view.getMediaSource();
            Utils.originalShareImage(this, file);
        }
    }

    /**
     * Returns every '#' followed by 2 to 50 ASCII letters, digits or listed Turkish letters and
     * ending at a word boundary, in caption order. For "Nice #sunset #a #x1" the result is
     * ["#sunset", "#x1"], since "#a" has only one character. The input must be non-null, as
     * Pattern.matcher rejects null.
     */
    public static List<String> getHashTags(String str) {
        String regex = "(#[a-zA-Z0-9ğüşöçıİĞÜŞÖÇ]{2,50}\\b)";

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);

        List<String> matches = new ArrayList<String>();
        while (matcher.find()) {
            matches.add(matcher.group(1));
        }

        return matches;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * ViewPager显示的每一页的数据
     */
    public static class PagerBean {
        /**
         * Set for every page built from the post's paths; the comparator reads it without a null
         * check.
         */
        public File file;

        @Override
        public boolean equals(Object o) {
            if (o instanceof PagerBean) {
                PagerBean p = (PagerBean) o;
               if (file != null && p.file != null) {
                    return file.getAbsolutePath().equals(p.file.getAbsolutePath());
                } else if ((file == null && p.file != null)
                         || (file != null && p.file == null)){
                    return false;
                } else if (file == null && p.file == null) {
                    return false;
                }
            }
            return false;
        }
    }

    /**
     * Arguments are swapped so larger lastModified values come first: a file modified at 200 sorts
     * before one at 100. A missing file reports 0 and so sorts last.
     */
    public class PagerBeanComparator implements Comparator<PagerBean> {
        @Override
        public int compare(PagerBean lp, PagerBean rp) {

            return Long.compare(rp.file.lastModified(), lp.file.lastModified());
        }
    }
}
