/*
 * Shows a single story or highlight item and saves it to the device. onCreate applies the day or
 * night theme before setContentView, decodes the Item and User extras with Gson, and wraps the
 * item's media in one InstaContent, which a one-entry PreviewAdapter list displays. The save
 * button reuses that same InstaContent and the item's id to build the file name, so save depends
 * on state that onCreate sets.
 */
package com.app.instechpro.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.instechpro.R;
import com.app.instechpro.ui.adapter.PreviewAdapter;
import com.app.instechpro.ui.model.Highlight.User;
import com.app.instechpro.ui.model.story.StoryDetails.Item;
import com.app.instechpro.util.PreferenceUtils;
import com.app.instechpro.util.api.Constantss;
import com.app.instechpro.util.api.Http;
import com.app.instechpro.util.model.InstaContent;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Shows one story or highlight item, passed as JSON under "Item" with its owner under "User", and
 * saves it into the download folder.
 */
public class PreviewActivity extends AppCompatActivity {
    /**
     * Set once in onCreate; save downloads its url and takes the file extension from its isVideo
     * flag.
     */
    private InstaContent instaContent;
    private Item item;
    /**
     * Null when the "User" extra is absent, because Gson returns null for null JSON; save then
     * uses "story" as the owner part of the file name.
     */
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PreferenceUtils.isNight_mode(this)) {
            setTheme(R.style.AppTheme_Base_Night);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryNight));
                // Clears only the light-status-bar flag and keeps the other flags, so the status
                // bar icons turn light over the night color.
                getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            setTheme(R.style.AppTheme_Base_Light);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
                // Replaces all system UI flags with the light-status-bar flag alone, which gives
                // dark icons over the light color.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        setContentView(R.layout.activity_preview);
        // No null check follows, so the "Item" extra must be present or the next statement throws.
        item = new Gson().fromJson(getIntent().getStringExtra("Item"), Item.class);
        user = new Gson().fromJson(getIntent().getStringExtra("User"), User.class);

        // The picture's best size is the first candidate; a video plays its first version.
        String pictureUrl = item.getImageVersions2().getCandidates().get(0).getUrl();
        // Media type 2 is treated as video here: the content gets the first video url and the true
        // flag, and the picture url goes in as its third argument.
        if (item.getMediaType() == 2) {
            instaContent = new InstaContent(item.getVideoVersions().get(0).getUrl(), true, pictureUrl);
        } else {
            instaContent = new InstaContent(pictureUrl, false, null);
        }
        ArrayList<InstaContent> list = new ArrayList<>();
        list.add(instaContent);
        RecyclerView rvPreview = findViewById(R.id.rv_preview);
        rvPreview.setLayoutManager(new LinearLayoutManager(this));
        rvPreview.setAdapter(new PreviewAdapter(list, this));

        if (user != null) {
            ((TextView) findViewById(R.id.tv_username)).setText(user.getUsername());
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
    }

    private void save() {
        String owner = user != null ? user.getUsername() : "story";
        // For example, with no user, item id "42" and a picture, the name is DIRECTORY_PATH
        // followed by "story_42.jpg".
        String fileName = Constantss.DIRECTORY_PATH + owner + "_" + item.getId() + (instaContent.isVideo ? ".mp4" : ".jpg");
        Http.download(instaContent.url, fileName);
        // The toast follows the download call at once and names the folder, not the file.
        Toast.makeText(this, getString(R.string.saved_to, Constantss.DIRECTORY_PATH), Toast.LENGTH_SHORT).show();
    }
}
