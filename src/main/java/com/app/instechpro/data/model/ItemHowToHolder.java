/*
 * Holds one RecyclerView row and caches the button with id btn_open_instagram, found once when the
 * holder is created.
 */
package com.app.instechpro.data.model;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.instechpro.R;

public class ItemHowToHolder extends RecyclerView.ViewHolder {
    public Button btn_open_instagram;

    public ItemHowToHolder(@NonNull View itemView) {
        super(itemView);
        // findViewById returns null if the inflated layout lacks this id.
        btn_open_instagram=itemView.findViewById(R.id.btn_open_instagram);
    }
}
