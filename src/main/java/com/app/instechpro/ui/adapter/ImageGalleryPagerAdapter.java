/*
 * Gives a ViewPager one MobMediaView for each PagerBean, and the view is built only when the pager
 * asks for that position. Each view is tagged with its position, so the page for a position can be
 * found by its tag. Playback is stopped before a page is removed, so pages that leave the pager's
 * range stop playing. The list is held by reference, so changes to it need the pager to be
 * notified.
 */
package com.app.instechpro.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.app.instechpro.ui.activity.GalleryPagerActivity.PagerBean;
import com.app.instechpro.ui.views.MobMediaView;

import java.util.List;

/**
 * One MobMediaView a page, tagged with its position so the gallery can find the page it acts on.
 */
public class ImageGalleryPagerAdapter extends PagerAdapter {
    private final Activity mActivity;
    private final List<PagerBean> mDataList;

    public ImageGalleryPagerAdapter(Activity activity, List<PagerBean> dataList) {
        mActivity = activity;
        mDataList = dataList;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        MobMediaView view = new MobMediaView(mActivity);
        view.setTag(position);
        view.setMediaSource(mDataList.get(position).file);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        MobMediaView view = (MobMediaView) object;
        view.stop();
        container.removeView(view);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The view itself is the key that instantiateItem returns, so an identity check is enough.
        return view == object;
    }
}
