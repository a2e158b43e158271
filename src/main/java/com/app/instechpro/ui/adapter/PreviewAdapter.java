/*
 * Binds a list of InstaContent items into preview rows. Each row shows either a looping video
 * player or a still image. onBindViewHolder picks one view by the item's isVideo flag and hides
 * the other. PreviewHolder keeps the row's data binding so binding code reaches both views
 * directly. gethashtag is a separate text helper that no binding step calls.
 */
package com.app.instechpro.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.instechpro.R;
import com.app.instechpro.databinding.ItemPreviewBinding;
import com.app.instechpro.util.model.InstaContent;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.PreviewHolder> {
    /**
     * Rows are read from this list by position; a null list counts as zero rows.
     */
    ArrayList<InstaContent> instaContentArrayList;
    /**
     * Used both as the Glide request context and to build each video cover ImageView.
     */
    Context context;

    public PreviewAdapter(ArrayList<InstaContent> instaContentArrayList, Context context) {
        this.instaContentArrayList = instaContentArrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public PreviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPreviewBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_preview, parent, false);
        return new PreviewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewHolder holder, int position) {
        InstaContent instaContent = instaContentArrayList.get(position);
        // Both branches set the visibility of both views because holders are recycled: without
        // this, a row last bound to a video could show the player over a new image item.
        if (instaContent.isVideo) {
            holder.mBinding.videoPlayer.setVisibility(View.VISIBLE);
            holder.mBinding.ivPreview.setVisibility(View.GONE);

            holder.mBinding.videoPlayer.setUp(instaContent.url, false, new File(FileUtils.getPath()), "");

            // A fresh ImageView is made on every video bind and handed to the player as its
            // thumbnail; Glide shows the placeholder drawable in it until the thumbnail URL
            // finishes loading.
            ImageView coverView = new ImageView(context);
            Glide.with(context)
                    .load(instaContent.videoThumbnailUrl)
                    .placeholder(R.drawable.ic_error_s_night)
                    .into(coverView);

            holder.mBinding.videoPlayer.setThumbImageView(coverView);

            holder.mBinding.videoPlayer.setLooping(true);
            //是否可以滑动调整
            holder.mBinding.videoPlayer.setIsTouchWiget(true);
        }else {
            holder.mBinding.ivPreview.setVisibility(View.VISIBLE);
            holder.mBinding.videoPlayer.setVisibility(View.GONE);
            Glide.with(context).load(instaContent.url).into(holder.mBinding.ivPreview);


        }



    }

    @Override
    public int getItemCount() {
        return instaContentArrayList != null ? instaContentArrayList.size() : 0;
    }


    /**
     * Each match of "#" plus a run of non-space characters is appended with a leading space, so
     * "Nice #sun day #beach!" gives " #sun #beach!" (punctuation stays attached). Null or empty
     * input returns "".
     */
    public String gethashtag(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        Pattern pattern = Pattern.compile("#(\\S+)");
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            sb.append(" #" + matcher.group(1));
        }
        return sb.toString();
    }

    /**
     * Static nested holder; it keeps the inflated binding so rows can be rebound without looking
     * views up again.
     */
    public static class PreviewHolder extends RecyclerView.ViewHolder {
        public ItemPreviewBinding mBinding;

        public PreviewHolder(ItemPreviewBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
