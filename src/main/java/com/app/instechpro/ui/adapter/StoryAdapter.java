/*
 * Shows story tray entries as rows, each with a user's rounded avatar, full name, username and the
 * time of their latest reel media. Tapping a row opens UserInformationActivity with that row's
 * user serialized to JSON under the "UserData" extra. updateList swaps in a new list and redraws
 * every row. onBindViewHolder casts each holder to FollowingListHolder, which holds because
 * onCreateViewHolder creates only that type.
 */
package com.app.instechpro.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.instechpro.R;
import com.app.instechpro.databinding.ItemMainStoryBinding;
import com.app.instechpro.ui.activity.UserInformationActivity;
import com.app.instechpro.ui.model.Highlight.User;
import com.app.instechpro.ui.model.story.TrayModel;
import com.app.instechpro.util.Transformations;
import com.app.instechpro.util.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class StoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<TrayModel> contactListFiltered = new ArrayList<>();
    /**
     * Read by position in onBindViewHolder and sized in getItemCount, so it must not be null.
     */
    private ArrayList<TrayModel> arrayList;

    public StoryAdapter(ArrayList<TrayModel> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMainStoryBinding mainStoryBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_main_story, parent, false);
        return new FollowingListHolder(mainStoryBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TrayModel trayModel = arrayList.get(position);
        User userModel = trayModel.getUser();
        if (userModel != null) {
            // Transformations.roundimage loads the profile picture URL into the avatar view as a
            // rounded image.
            Transformations.roundimage(context, userModel.getProfilePicUrl(), ((FollowingListHolder) holder).mBinding.imgMainItemMainHead);
            ((FollowingListHolder) holder).mBinding.tvItemMainFullname.setText(userModel.getFullName());
            ((FollowingListHolder) holder).mBinding.tvItemMainUsername.setText(userModel.getUsername());
            // The time text is shown only for a positive latest_reel_media value. At zero or below,
            // it is empty.
            if (trayModel.getLatest_reel_media() > 0) {
                ((FollowingListHolder) holder).mBinding.tvItemMainTime.setText(Utils.getTakenTime(context, trayModel.getLatest_reel_media()));
            } else {
                ((FollowingListHolder) holder).mBinding.tvItemMainTime.setText("");
            }
        } else {
            // A recycled row shows nothing of the user it was bound to before.
            Transformations.roundimage(context, null, ((FollowingListHolder) holder).mBinding.imgMainItemMainHead);
            ((FollowingListHolder) holder).mBinding.tvItemMainFullname.setText("");
            ((FollowingListHolder) holder).mBinding.tvItemMainUsername.setText("");
            ((FollowingListHolder) holder).mBinding.tvItemMainTime.setText("");
        }

        // A listener is set on every bind and replaces the previous one, so a recycled row opens
        // the user of its current position. userModel is captured here; when it is null, Gson
        // serializes it as the text "null".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, UserInformationActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if UserInformationActivity is already in the task,
                // the activities above it are closed instead of stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("UserData", new Gson().toJson(userModel));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (arrayList.size() > 0) {
            return arrayList.size();
        } else return 0;

    }

    /**
     * Only the reference is stored, not a copy, so later changes the caller makes to the passed
     * list show up on the next bind. notifyDataSetChanged rebinds all rows without item-level
     * change animations.
     */
    public void updateList(ArrayList<TrayModel> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    /**
     * Inner, non-static holder, so each instance keeps a reference to the adapter; the binding
     * field is reached directly from onBindViewHolder.
     */
    public class FollowingListHolder extends RecyclerView.ViewHolder {
        ItemMainStoryBinding mBinding;
        public FollowingListHolder(ItemMainStoryBinding itemView) {
            super(itemView.getRoot());
            mBinding = itemView;
        }
    }
}
