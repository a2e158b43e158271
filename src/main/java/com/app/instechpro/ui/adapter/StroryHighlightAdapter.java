/*
 * Binds highlight trays into rows that show a cover and a title. A tap serializes the whole Tray
 * to JSON under "node" and starts StoryHighlightActivity. Before that, the adapter's User is
 * filled in on any tray that has none.
 */
package com.app.instechpro.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.instechpro.R;
import com.app.instechpro.ui.activity.StoryHighlightActivity;
import com.app.instechpro.ui.model.Highlight.Tray;
import com.app.instechpro.ui.model.Highlight.User;
import com.app.instechpro.util.Transformations;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Row of a user's highlight trays: each shows its cover and title, and a tap opens its items.
 */
public class StroryHighlightAdapter extends RecyclerView.Adapter<StroryHighlightAdapter.TrayHolder> {
    /**
     * Held by reference, so changes made by the caller need a notify call before they show.
     */
    ArrayList<Tray> trayArrayList;
    Context context;
    /**
     * Fallback owner, copied into trays that carry no user of their own.
     */
    User user;

    public StroryHighlightAdapter(ArrayList<Tray> trayArrayList, Context context, User user) {
        this.trayArrayList = trayArrayList;
        this.context = context;
        this.user = user;
    }

    @NonNull
    @Override
    public TrayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_story_highlight, parent, false);
        return new TrayHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TrayHolder holder, int position) {
        Tray tray = trayArrayList.get(position);
        holder.title.setText(tray.getTitle());
        // Trays without a cover or without a cropped version skip the image load, and only their
        // title is set.
        if (tray.getCoverMedia() != null && tray.getCoverMedia().getCroppedImageVersion() != null) {
            Transformations.roundimage(context, tray.getCoverMedia().getCroppedImageVersion().getUrl(), holder.cover);
        }
        holder.itemView.setOnClickListener(v -> {
            // StoryHighlightActivity reads the owner from the tray itself.
            if (tray.getUser() == null) {
                // This changes the tray inside the shared list, so later taps and the JSON both
                // carry this user.
                tray.setUser(user);
            }
            Intent intent = new Intent(context, StoryHighlightActivity.class);
            // The whole tray goes as JSON, including the user set just above, so the opened screen
            // gets both the items and the owner from a single extra.
            intent.putExtra("node", new Gson().toJson(tray));
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return trayArrayList.size();
    }

    public static class TrayHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView title;

        public TrayHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.img_highlight_cover);
            title = itemView.findViewById(R.id.tv_highlight_title);
        }
    }
}
