/*
 * Binds a list of story items into a grid of square thumbnails, each with a taken-time label and,
 * for videos, a play marker. Each cell's tap opens PreviewActivity. onBindViewHolder reads the
 * item at the given position from the list passed to the constructor and fills the views held by
 * FeedHolder's data-binding object. The single User given to the constructor goes with every
 * cell's preview intent.
 */
package com.app.instechpro.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.instechpro.R;
import com.app.instechpro.databinding.ItemImgCheckBinding;
import com.app.instechpro.ui.activity.PreviewActivity;
import com.app.instechpro.ui.model.Highlight.User;
import com.app.instechpro.ui.model.story.StoryDetails.Item;
import com.app.instechpro.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.util.ArrayList;

public class HigjlightDetailsAdapter extends RecyclerView.Adapter<HigjlightDetailsAdapter.FeedHolder> {
    /**
     * Held by reference as passed in, so changes the caller makes to this list show up only after
     * the adapter is notified.
     */
    ArrayList<Item> feedModelArrayList;
    Context context;
    /**
     * Owner of the items, serialized into every preview intent regardless of which cell was
     * tapped.
     */
    User user;

    public HigjlightDetailsAdapter(ArrayList<Item> feedModelArrayList, Context context, User user) {
        this.feedModelArrayList = feedModelArrayList;
        this.context = context;
        this.user = user;
    }


    @Override
    public FeedHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemImgCheckBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_img_check, parent, false);
        return new FeedHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(FeedHolder holder, int position) {
        Item bean = feedModelArrayList.get(position);

        // Only media types 1 and 2 are handled; for any other value neither branch runs, so the
        // image and marker keep whatever this holder last showed.
        if (bean.getMediaType() == 1) { // image
            holder.mBinding.tvItemImgCheckIsVideo.setVisibility(View.GONE);
            // Candidate index 1 is preferred when at least two entries exist and it is non-null;
            // otherwise index 0 is used, which needs a non-empty list. With 3 candidates index 1
            // loads; with 1 candidate index 0 loads.
            if (bean.getImageVersions2().getCandidates().size() > 1 && bean.getImageVersions2().getCandidates().get(1) != null) {
                Glide.with(context)
                        .load(bean.getImageVersions2().getCandidates().get(1).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)//让图片在磁盘上有缓存
                        .skipMemoryCache(false)
                        .into(holder.mBinding.imgItemImgCheckImg);
            } else {
                Glide.with(context)
                        .load(bean.getImageVersions2().getCandidates().get(0).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)//让图片在磁盘上有缓存
                        .skipMemoryCache(false)
                        .into(holder.mBinding.imgItemImgCheckImg);
            }
        } else if (bean.getMediaType() == 2) { // video
            // The play drawable is set as the marker's background, and the marker is made visible
            // because the image branch hides it on recycled holders.
            holder.mBinding.tvItemImgCheckIsVideo.setBackgroundResource(R.drawable.ic_play_video);
            holder.mBinding.tvItemImgCheckIsVideo.setVisibility(View.VISIBLE);
            if (bean.getImageVersions2().getCandidates().size() > 1 && bean.getImageVersions2().getCandidates().get(1) != null) {
                Glide.with(context)
                        .load(bean.getImageVersions2().getCandidates().get(1).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)//让图片在磁盘上有缓存
                        .skipMemoryCache(false)
                        .into(holder.mBinding.imgItemImgCheckImg);
            } else {
                Glide.with(context)
                        .load(bean.getImageVersions2().getCandidates().get(0).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)//让图片在磁盘上有缓存
                        .skipMemoryCache(false)
                        .into(holder.mBinding.imgItemImgCheckImg);
            }

        }
        holder.mBinding.tvItemImgCheckTime.setText(Utils.getTakenTime(context,bean.getTakenAt()));

        // make the thumbnail square once its width is known
        holder.mBinding.imgItemImgCheckImg.post(() -> {

            // Runs after layout, when the measured width is known; a width of 360 gives 360 x 360.
            // The new RelativeLayout params replace the old ones entirely.
            int w = holder.mBinding.imgItemImgCheckImg.getMeasuredWidth();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, w);
            holder.mBinding.imgItemImgCheckImg.setLayoutParams(layoutParams);
        });

        //点击跳转预览页面
        holder.mBinding.relItemImgCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PreviewActivity.class);
                // Both extras are JSON strings under the keys "Item" and "User", so the receiving
                // screen must parse them back with matching model classes.
                intent.putExtra("Item", new Gson().toJson(bean));
                intent.putExtra("User", new Gson().toJson(user));
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // An empty list yields 0 cells.
        if (feedModelArrayList.size() > 0) {
            return feedModelArrayList.size();
        }
        return 0;
    }


    /**
     * Keeps the binding so onBindViewHolder reaches views through its generated fields.
     */
    public class FeedHolder extends RecyclerView.ViewHolder {
        ItemImgCheckBinding mBinding;

        public FeedHolder(ItemImgCheckBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

    }
}
