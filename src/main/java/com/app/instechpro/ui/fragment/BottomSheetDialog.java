/*
 * Bottom sheet of actions for one downloaded post. onCreateView sends all five buttons to onClick.
 * onClick resolves the post's first local file from the comma-separated path list, runs the chosen
 * action through Utils, and then always dismisses. Delete informs the hosting activity through
 * HistoryAdapter.ISelectChangedListener, so the activity must implement that interface; it then
 * drops the row from the adapter's list.
 */
package com.app.instechpro.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.instechpro.R;
import com.app.instechpro.ui.adapter.HistoryAdapter;
import com.app.instechpro.ui.model.NewPostModel;
import com.app.instechpro.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;

/**
 * The actions of one history row: repost, share, copy caption, open in Instagram and delete.
 * Repost and share hand on the post's first file.
 */
public class BottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    private final Activity mActivity;
    private final NewPostModel newPostModel;
    private final HistoryAdapter historyAdapter;

    public BottomSheetDialog(Activity activity, NewPostModel newPostModel, HistoryAdapter historyAdapter) {
        this.mActivity = activity;
        this.newPostModel = newPostModel;
        this.historyAdapter = historyAdapter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_layout, container, false);
        view.findViewById(R.id.repost).setOnClickListener(this);
        view.findViewById(R.id.share).setOnClickListener(this);
        view.findViewById(R.id.copy).setOnClickListener(this);
        view.findViewById(R.id.website).setOnClickListener(this);
        view.findViewById(R.id.delete).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // For example, "a.jpg,b.mp4" gives a.jpg, and a path without a comma is used whole. The
        // file is built for every button, including those that don't use it.
        File file = new File(newPostModel.getLocalfilepath().split(",")[0]);
        if (v.getId() == R.id.repost) {
            Utils.repostoriginalShareImage(mActivity, file);
        } else if (v.getId() == R.id.share) {
            Utils.originalShareImage(mActivity, file);
        } else if (v.getId() == R.id.copy) {
            // A null or empty caption copies nothing and shows no toast, but the sheet still
            // closes.
            if (!TextUtils.isEmpty(newPostModel.getCaption())) {
                Utils.copyText2Clipboard(newPostModel.getCaption());
                Toast.makeText(mActivity, R.string.toast_has_copy_content, Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.website) {
            Utils.openInstagramByUrl(newPostModel.posturl);
        } else if (v.getId() == R.id.delete) {
            // indexOf relies on NewPostModel equality and returns -1 when the row is no longer
            // listed. In that case only the activity is told about the deletion.
            int index = historyAdapter.arrayList.indexOf(newPostModel);
            ((HistoryAdapter.ISelectChangedListener) mActivity).onDeleteDownloadItem(newPostModel);
            if (index >= 0) {
                historyAdapter.arrayList.remove(index);
                // notifyItemRemoved animates just that row and shifts the ones after it, without
                // rebinding the whole list.
                historyAdapter.notifyItemRemoved(index);
            }
        }
        // Runs after every button, so each action closes the sheet.
        dismiss();
    }
}
