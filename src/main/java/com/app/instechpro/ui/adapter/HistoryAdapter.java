/*
 * Shows downloaded posts as cards with thumbnail, profile picture, username, title and a type
 * icon, and supports a multi-select mode. A long press enters select mode and notifies the
 * listener; after that, card taps and checkbox clicks toggle posts in mSelectList. Outside select
 * mode a card tap opens GalleryPagerActivity when the first local file exists, or asks
 * MainActivity to download the post. The action button opens a BottomSheetDialog, with the
 * previous one dismissed first. The host drives and reads selection through quitSelectMode,
 * selectAll, clearSelectedList and getSelectList, and each mode change rebinds every row.
 */
package com.app.instechpro.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.instechpro.R;
import com.app.instechpro.ui.activity.GalleryPagerActivity;
import com.app.instechpro.ui.activity.MainActivity;
import com.app.instechpro.ui.fragment.BottomSheetDialog;
import com.app.instechpro.ui.model.NewPostModel;
import com.app.instechpro.ui.views.RoundProgressBar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Public so callers can change it directly; getItemCount and selectAll read its current size.
    */
   public  ArrayList<NewPostModel> arrayList;
   private Activity mContext;
    /**
     * Membership relies on NewPostModel's equals and hashCode, as HashSet does. It is emptied on
     * entering and leaving select mode.
     */
    private HashSet<NewPostModel> mSelectList;
    /**
     * Set through setISelectChangedListener; it stays null until then, and setSelectMode checks
     * for that.
     */
    private ISelectChangedListener mListener;
    /**
     * Read on every bind to decide whether checkboxes are shown.
     */
    private boolean mIsSelectMode = false;
    FragmentManager fragmentManager = null;
    /**
     * Holds the last sheet opened so the next action tap can dismiss it before showing a new one.
     */
    BottomSheetDialog bottomSheetDialog;

    public HistoryAdapter(ArrayList<NewPostModel> arrayList, Activity mContext) {
        this.arrayList = arrayList;
        this.mContext = mContext;
        this.mSelectList = new HashSet<>();
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        return new HistoryHoldeer(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewPostModel post = arrayList.get(position);
        HistoryHoldeer historyHolder = (HistoryHoldeer) holder;

        historyHolder.main_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checkbox visibility is the select-mode test at tap time, because bind sets it
                // from mIsSelectMode. In select mode a second tap on a selected post removes it
                // again.
                if (historyHolder.checkBox.getVisibility() == View.VISIBLE) {
                    if (mSelectList.contains(post)) {
                        mSelectList.remove(post);
                        historyHolder.checkBox.setChecked(false);
                    } else {
                        mSelectList.add(post);
                        historyHolder.checkBox.setChecked(true);
                    }
                } else {
                    // localfilepath holds comma-separated paths; only the first is checked, so
                    // "a.jpg,b.jpg" tests a.jpg.
                    String filePath = post.getLocalfilepath();
                    List<String> myList = Arrays.asList(filePath.split(","));
                    File f0 = new File(myList.get(0));
                    if (f0.exists()) {
                        Intent intent = new Intent(mContext, GalleryPagerActivity.class);
                        // Added because mContext is only typed as Activity here.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("extras", post.posturl);
                        mContext.startActivity(intent);
                    } else {
                        // A visible spinner means a download was already requested from this
                        // holder, so repeated taps start no second one.
                        if (historyHolder.circle_progress.getVisibility() == View.VISIBLE) {
                            return;
                        }
                        historyHolder.circle_progress.setVisibility(View.VISIBLE);
                        // The download is requested only when the host is MainActivity; the
                        // spinner is shown either way.
                        if (mContext instanceof MainActivity) {
                            ((MainActivity) mContext).startDownload(post, false);
                        }
                    }
                }
            }
        });

        historyHolder.main_card.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The long press is consumed only when it switches select mode on; once in select
                // mode it returns false and leaves the event unconsumed.
                if (!mIsSelectMode) {
                    setSelectMode();
                    return true;
                }
                return false;
            }
        });

        // Holders are recycled, so the spinner, checkbox visibility and checked state are restored
        // on every bind, the checkbox from the mode flag and mSelectList.
        historyHolder.circle_progress.setVisibility(View.GONE);
        if (mIsSelectMode) {
            historyHolder.checkBox.setVisibility(View.VISIBLE);
            historyHolder.checkBox.setChecked(mSelectList.contains(post));
        } else {
            historyHolder.checkBox.setVisibility(View.GONE);
        }

        // Same toggle as a card tap in select mode, for taps landing on the checkbox itself.
        historyHolder.checkBox.setOnClickListener(view -> {

            if (mSelectList.contains(post)) {
                mSelectList.remove(post);
                historyHolder.checkBox.setChecked(false);
            } else {
                mSelectList.add(post);
                historyHolder.checkBox.setChecked(true);
            }
        });

        Glide.with(mContext).load(post.profileUrl).priority(Priority.IMMEDIATE).placeholder(R.drawable.default_profile_pic).into(historyHolder.iv_default_pic);

        // A single post treats the whole localfilepath as one file. Each case falls back to the
        // video thumbnail URL when no local file is found.
        if (post.getPostcount() == 1) {
            File f = new File(post.getLocalfilepath());
            if (f.exists()) {
                Glide.with(mContext).load(f).priority(Priority.IMMEDIATE).placeholder(R.drawable.progress_bar_states).into(historyHolder.thumb);
            } else {
                Glide.with(mContext).load(post.getVideoThumbnailUrl()).priority(Priority.IMMEDIATE).placeholder(R.drawable.progress_bar_states).into(historyHolder.thumb);
            }
        } else {
            String localfilePath = post.localfilepath;
            // String.split drops trailing empty strings, so a value of "," gives an empty list and
            // reaches the last fallback.
            List<String> myList = Arrays.asList(localfilePath.split(","));
            if (myList.size() > 0) {
                File f0 = new File(myList.get(0));
                if (f0.exists()) {
                    Glide.with(mContext).load(f0).priority(Priority.IMMEDIATE).placeholder(R.drawable.progress_bar_states).into(historyHolder.thumb);
                } else {
                    Glide.with(mContext).load(post.getVideoThumbnailUrl()).priority(Priority.IMMEDIATE).placeholder(R.drawable.progress_bar_states).into(historyHolder.thumb);
                }
            } else {
                Glide.with(mContext).load(post.getVideoThumbnailUrl()).priority(Priority.IMMEDIATE).placeholder(R.drawable.progress_bar_states).into(historyHolder.thumb);
            }


        }

        // Album icon for more than one item, play icon for a single video, none otherwise; the
        // duration label is hidden in all three cases.
        if (post.getPostcount() > 1) {
            historyHolder.multi_icon.setVisibility(View.VISIBLE);
            historyHolder.multi_icon.setBackgroundResource(R.drawable.filled_grid_album_icon);
            historyHolder.tv_video_dur.setVisibility(View.GONE);
        } else if (post.isVideo()) {
            historyHolder.multi_icon.setVisibility(View.VISIBLE);
            historyHolder.multi_icon.setBackgroundResource(R.drawable.ic_play_video);
            historyHolder.tv_video_dur.setVisibility(View.GONE);
        } else {
            historyHolder.multi_icon.setVisibility(View.GONE);
            historyHolder.tv_video_dur.setVisibility(View.GONE);
        }

        // fullName is shown only when the caption is non-empty; a null or empty caption shows
        // username.
        if (post.getCaption() != null) {
            if (!TextUtils.isEmpty(post.getCaption())) {
                historyHolder.tv_username.setText(post.fullName);
            } else {
                historyHolder.tv_username.setText(post.username);
            }

        } else {
            historyHolder.tv_username.setText(post.username);
        }

        // The title is the caption if non-empty, otherwise the name of the first local file. When
        // that file is absent, the title is empty.
        if (post.getCaption() != null) {
            if (!TextUtils.isEmpty(post.getCaption())) {
                historyHolder.title.setText(post.getCaption());
            } else {
                // Uses the first comma-separated path; if it does not exist on disk the title
                // becomes empty.
                File f = new File(post.getLocalfilepath().split(",")[0]);
                historyHolder.title.setText(f.exists() ? f.getName() : "");
            }

        } else {
            File f = new File(post.getLocalfilepath().split(",")[0]);
            historyHolder.title.setText(f.exists() ? f.getName() : "");
        }

        historyHolder.action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception while dismissing the old sheet is printed, and a new sheet is
                // still created and shown below.
                try {
                    if (bottomSheetDialog != null) {
                        if (bottomSheetDialog.isAdded() && bottomSheetDialog.isVisible()) {
                            bottomSheetDialog.dismiss();
                        }
                        bottomSheetDialog = null;
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
                bottomSheetDialog = new BottomSheetDialog(mContext, post,HistoryAdapter.this);
                // Requires mContext to be a MainActivity; any other Activity makes this cast throw
                // ClassCastException.
                fragmentManager = ((MainActivity) mContext).getSupportFragmentManager();
                bottomSheetDialog.show(fragmentManager, bottomSheetDialog.getTag());
            }
        });
    }

    /**
     * Looks up each row view once per holder so binds reuse the references.
     */
    public class HistoryHoldeer extends RecyclerView.ViewHolder {
        public TextView title, tv_username, tv_video_dur, progres;
        public ImageView thumb, multi_icon, flagBackg, iv_default_pic;
        public RoundProgressBar circle_progress;
        public CardView main_card;
        public AppCompatCheckBox checkBox;
        public ImageView action;

        public HistoryHoldeer(@NonNull View itemView) {
            super(itemView);
            this.main_card = itemView.findViewById(R.id.card);
            this.thumb = itemView.findViewById(R.id.thumb);
            this.circle_progress = itemView.findViewById(R.id.round_progress);
            this.multi_icon = itemView.findViewById(R.id.multi_icon);
            this.tv_video_dur = itemView.findViewById(R.id.tv_video_dur);
            this.iv_default_pic = itemView.findViewById(R.id.iv_default_pic);
            this.tv_username = itemView.findViewById(R.id.tv_username);
            this.action = itemView.findViewById(R.id.action);
            this.checkBox = itemView.findViewById(R.id.checkBox);
            this.title = itemView.findViewById(R.id.title);
            this.flagBackg = itemView.findViewById(R.id.flag_backg);
            this.progres = itemView.findViewById(R.id.progress);

        }
    }

    /**
     * Clears without rebinding, so visible checkboxes keep their checked state until rows are next
     * bound.
     */
    public void clearSelectedList() {
        mSelectList.clear();
    }

    public void setISelectChangedListener(ISelectChangedListener listener) {
        mListener = listener;
    }

    /**
     * The listener is told before the flag is set and the set is cleared; the rebind then shows
     * unchecked boxes on every row.
     */
    private void setSelectMode() {
        if (mListener != null) {
            mListener.onEnterSelectMode();
        }
        mIsSelectMode = true;
        mSelectList.clear();
        notifyUIChanged();
    }

    private void notifyUIChanged() {

        // Rebinds every row so checkbox visibility and checked state follow mIsSelectMode and
        // mSelectList.
        notifyItemRangeChanged(0, arrayList.size());
    }

    public void quitSelectMode() {
        mIsSelectMode = false;
        mSelectList.clear();
        notifyUIChanged();
    }

    /**
     * Acts as a toggle. With 5 posts, 5 selected clears the set, while 3 selected adds all 5. The
     * instanceof test skips null entries.
     */
    public void selectAll() {
        ArrayList<NewPostModel> tmpItems = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i) instanceof NewPostModel) {
                tmpItems.add(arrayList.get(i));
            }
        }
        if (mSelectList.size() == tmpItems.size()) {
            mSelectList.clear();
        } else {
            mSelectList.addAll(tmpItems);
        }
        notifyUIChanged();
    }

    /**
     * Returns a copy, so callers can iterate or change it without touching the adapter's
     * selection.
     */
    public HashSet<NewPostModel> getSelectList() {
        return new HashSet<>(mSelectList);
    }

    public boolean isSelectMode() {
        return mIsSelectMode;
    }

    public interface ISelectChangedListener {
        void onEnterSelectMode();

        void onQuitSelectMode();

        void onDeleteDownloadItem(NewPostModel forSelectableItem);
    }

}
