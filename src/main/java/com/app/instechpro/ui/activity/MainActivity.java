/*
 * Runs the main screen. A pasted link is checked by ContentHandler and read by PostHandler, then
 * saved as a NewPostModel row and read again by startDownload. The file writing runs on the shared
 * pool and reports back on the UI thread through finishDownload. The posts list is shared with the
 * history adapter, so every change to it here is followed by a matching adapter notify. Select
 * mode lives in the adapter; this activity only shows or hides the select bar through its
 * callbacks. The stories fragment is created the first time its tab is opened and kept after that.
 */
package com.app.instechpro.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.instechpro.R;
import com.app.instechpro.databinding.DialogLayoutExitAppBinding;
import com.app.instechpro.services.downloader.DownloadingTaskList;
import com.app.instechpro.ui.adapter.HistoryAdapter;
import com.app.instechpro.ui.fragment.FollowUserFragment;
import com.app.instechpro.ui.fragment.LanguageDialogClass;
import com.app.instechpro.ui.model.NewPostModel;
import com.app.instechpro.util.LocaleUtils;
import com.app.instechpro.util.PreferenceUtils;
import com.app.instechpro.util.api.Constantss;
import com.app.instechpro.util.api.ContentHandler;
import com.app.instechpro.util.api.Http;
import com.app.instechpro.util.api.PostHandler;
import com.app.instechpro.util.model.InstaContent;
import com.app.instechpro.util.model.PostModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

import org.litepal.LitePal;

/**
 * The main screen: a link field that downloads a post, the download history, and one tap away the
 * stories of followed users.
 */
public class MainActivity extends AppCompatActivity implements HistoryAdapter.ISelectChangedListener {
    private EditText etLink;
    private View progressDownload;
    private View selectBar;
    private View downloadPanel;
    private View fragmentContainer;
    private RecyclerView rvHistory;
    private HistoryAdapter historyAdapter;
    /**
     * Backs the history list; the adapter holds this same list, so a change here shows only after
     * a notify call.
     */
    private final ArrayList<NewPostModel> posts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be set before setContentView, or the views are inflated with the
        // manifest theme.
        if (PreferenceUtils.isNight_mode(this)) {
            setTheme(R.style.AppTheme_Base_Night);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryNight));
                // Clears only the light status bar bit and keeps the other flags, so the status
                // icons draw light on the dark bar.
                getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            setTheme(R.style.AppTheme_Base_Light);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
                // Replaces all flags with the light status bar flag alone, giving dark icons on
                // the light bar.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));

        etLink = findViewById(R.id.et_link);
        progressDownload = findViewById(R.id.progress_download);
        selectBar = findViewById(R.id.select_bar);
        downloadPanel = findViewById(R.id.download_panel);
        fragmentContainer = findViewById(R.id.fragment_container);
        rvHistory = findViewById(R.id.rv_history);

        // Newest first, as saved.
        posts.addAll(LitePal.order("id desc").find(NewPostModel.class));
        historyAdapter = new HistoryAdapter(posts, this);
        historyAdapter.setISelectChangedListener(this);
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        rvHistory.setAdapter(historyAdapter);

        findViewById(R.id.btn_download).setOnClickListener(v -> onDownloadClicked());
        findViewById(R.id.btn_select_all).setOnClickListener(v -> historyAdapter.selectAll());
        findViewById(R.id.btn_delete).setOnClickListener(v -> deleteSelected());
        findViewById(R.id.btn_quit_select).setOnClickListener(v -> quitSelectMode());
        findViewById(R.id.tab_download).setOnClickListener(v -> showStories(false));
        findViewById(R.id.tab_stories).setOnClickListener(v -> showStories(true));
    }

    private void onDownloadClicked() {
        // The trimmed text goes to ContentHandler, and only SUCCESS_POST continues. Any other
        // result shows the empty-link message when the input is empty and the invalid-link message
        // otherwise.
        new ContentHandler().start(etLink.getText().toString().trim(), (result, input) -> {
            if (result != ContentHandler.Result.SUCCESS_POST) {
                Toast.makeText(this, TextUtils.isEmpty(input) ? R.string.empty_link : R.string.invalid_link, Toast.LENGTH_SHORT).show();
                return;
            }
            // Shown here and hidden again either by finishDownload or by a PostHandler failure
            // below.
            progressDownload.setVisibility(View.VISIBLE);
            new PostHandler().start(this, input, (status, instaPost) -> {
                if (status == PostHandler.Result.SUCESS) {
                    // The stored link ends before the first ?, so p/abc/?x=1 is stored as p/abc/;
                    // startDownload adds the ? back before reading it again.
                    NewPostModel post = toNewPost(input.substring(0, input.indexOf("?")), instaPost);
                    // Saved before any file is written, so the row exists during the download;
                    // finishDownload deletes it again if the files fail.
                    post.save();
                    startDownload(post, true);
                    return;
                }
                progressDownload.setVisibility(View.GONE);
                showPostError(status);
            });
        });
    }

    private static NewPostModel toNewPost(String posturl, PostModel instaPost) {
        NewPostModel post = new NewPostModel();
        // get(0) needs at least one media item; an empty list throws here.
        InstaContent first = instaPost.instaContent.get(0);
        post.posturl = posturl;
        post.caption = instaPost.caption;
        post.username = instaPost.username;
        post.fullName = instaPost.fullName;
        post.profileUrl = instaPost.profileUrl;
        post.postcount = instaPost.instaContent.size();
        // Only a single video counts as a video post, so a three-item carousel that starts with a
        // video gets false.
        post.isVideo = post.postcount == 1 && first.isVideo;
        // For a video the thumbnail is its cover image; for a photo it is the picture's own URL.
        post.videoThumbnailUrl = first.isVideo ? first.videoThumbnailUrl : first.url;
        return post;
    }

    private void showPostError(PostHandler.Result status) {
        // A post that needs login sends the user to ActivityInstaAuth; other failures only show a
        // message.
        if (status == PostHandler.Result.ERROR_NEED_AUTH) {
            Toast.makeText(this, R.string.error_need_auth, Toast.LENGTH_LONG).show();
            ActivityInstaAuth.start(this);
        } else if (status == PostHandler.Result.ERROR_ACCESS) {
            Toast.makeText(this, R.string.error_access, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, R.string.error_download, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads the post's media again and writes each photo and video into the download folder, then
     * stores their paths in localfilepath. A new post's row is added at the top when its files are
     * written; an existing row is refreshed.
     */
    public void startDownload(NewPostModel post, boolean isNew) {
        // Called with isNew true right after the first read and with false for a row already in
        // the list; a failed read ends through finishDownload just like a failed write.
        new PostHandler().start(this, post.posturl + "?", (status, instaPost) -> {
            if (status != PostHandler.Result.SUCESS) {
                finishDownload(post, isNew, false);
                showPostError(status);
                return;
            }
            // Network and disk work runs on the shared pool, and the result goes back to the UI
            // thread because finishDownload changes views.
            DownloadingTaskList.SINGLETON.getExecutorService().execute(() -> {
                boolean written = writeFiles(post, instaPost.instaContent);
                runOnUiThread(() -> finishDownload(post, isNew, written));
            });
        });
    }

    private static boolean writeFiles(NewPostModel post, ArrayList<InstaContent> contents) {
        ArrayList<String> paths = new ArrayList<>();
        // One timestamp covers the whole post, so its files share it; user ann gets
        // ann_<stamp>_0.jpg, ann_<stamp>_1.mp4 and so on.
        String stamp = String.valueOf(System.currentTimeMillis());
        try {
            for (int i = 0; i < contents.size(); i++) {
                InstaContent content = contents.get(i);
                File file = new File(Constantss.DIRECTORY_PATH, post.username + "_" + stamp + "_" + i + (content.isVideo ? ".mp4" : ".jpg"));
                // Creates the download folder on first use; mkdirs does nothing when the folder
                // already exists.
                file.getParentFile().mkdirs();
                Request request = new Request.Builder().get().url(content.url)
                        .header(Http.HEADER_NAME_USER_AGENT, Http.HEADER_VALUE_USER_AGENT).build();
                // Both the response and the file are closed when the block ends, even on a return
                // or an exception.
                try (Response response = Http.getClient().newCall(request).execute();
                     BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    if (!response.isSuccessful()) {
                        // One failed item marks the whole post as failed, and no paths are stored.
                        return false;
                    }
                    sink.writeAll(response.body().source());
                }
                paths.add(file.getAbsolutePath());
            }
        } catch (Exception e) {
            return false;
        }
        // The paths are joined with commas, the same separator onDeleteDownloadItem splits on.
        // Only the object changes here; finishDownload saves it.
        post.localfilepath = TextUtils.join(",", paths);
        return true;
    }

    private void finishDownload(NewPostModel post, boolean isNew, boolean written) {
        if (written) {
            // Saving writes the new localfilepath to the row.
            post.save();
        } else if (isNew) {
            // Drops the row saved in onDownloadClicked; an existing row stays as it was.
            post.delete();
        }
        if (isNew) {
            progressDownload.setVisibility(View.GONE);
            if (written) {
                // A new post enters the list only once its files exist, and the link field is
                // cleared only then, so a failed link stays for another try.
                posts.add(0, post);
                historyAdapter.notifyItemInserted(0);
                rvHistory.scrollToPosition(0);
                etLink.setText("");
            }
        } else {
            // Finds the existing post's row; if it is no longer in the list, nothing is refreshed.
            int index = posts.indexOf(post);
            if (index >= 0) {
                // Only a row on screen has a holder; its progress circle is hidden directly, and
                // the row is then rebound.
                RecyclerView.ViewHolder holder = rvHistory.findViewHolderForAdapterPosition(index);
                if (holder instanceof HistoryAdapter.HistoryHoldeer) {
                    ((HistoryAdapter.HistoryHoldeer) holder).circle_progress.setVisibility(View.GONE);
                }
                historyAdapter.notifyItemChanged(index);
            }
        }
        if (!written) {
            Toast.makeText(this, R.string.error_download, Toast.LENGTH_SHORT).show();
        }
    }

    private void showStories(boolean show) {
        downloadPanel.setVisibility(show ? View.GONE : View.VISIBLE);
        fragmentContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        // The fragment is added only once, and later calls only switch visibility. commitNow adds
        // it at once, so a quick second tap finds it and does not add another.
        if (show && getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new FollowUserFragment())
                    .commitNow();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The language item shows the current language name after its label.
        menu.findItem(R.id.action_language).setTitle(getString(R.string.language) + ": " + LocaleUtils.getLanguageName(this));
        menu.findItem(R.id.action_night_mode).setChecked(PreferenceUtils.isNight_mode(this));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_language) {
            new LanguageDialogClass(this).show();
            return true;
        } else if (item.getItemId() == R.id.action_night_mode) {
            PreferenceUtils.setNight_mode(this, !PreferenceUtils.isNight_mode(this));
            // The theme is applied only in onCreate, so the toggle restarts through EmptyActivity
            // and finishes this screen.
            startActivity(new Intent(this, EmptyActivity.class).putExtra("showAnim", true));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onEnterSelectMode() {
        selectBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onQuitSelectMode() {
        selectBar.setVisibility(View.GONE);
    }

    private void quitSelectMode() {
        // The adapter leaves select mode first, and the bar is hidden after that.
        historyAdapter.quitSelectMode();
        onQuitSelectMode();
    }

    private void deleteSelected() {
        HashSet<NewPostModel> selected = historyAdapter.getSelectList();
        // Rows leave the list before their records and files are deleted, and one
        // notifyDataSetChanged then covers all of them.
        posts.removeAll(selected);
        for (NewPostModel post : selected) {
            onDeleteDownloadItem(post);
        }
        historyAdapter.notifyDataSetChanged();
        quitSelectMode();
    }

    /**
     * Deletes the post's record and its saved files; the caller removes its row.
     */
    @Override
    public void onDeleteDownloadItem(NewPostModel post) {
        // Empty pieces are skipped, so a post with no stored path deletes no files.
        for (String path : post.getLocalfilepath().split(",")) {
            if (!path.isEmpty()) {
                new File(path).delete();
            }
        }
        post.delete();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves select mode; only outside it does it ask whether to quit.
        if (historyAdapter.isSelectMode()) {
            quitSelectMode();
            return;
        }
        showExitDialog();
    }

    private void showExitDialog() {
        DialogLayoutExitAppBinding binding = DialogLayoutExitAppBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(binding.getRoot());
        // The warning area of the dialog layout is hidden on this screen.
        binding.layoutAdWarning.setVisibility(View.GONE);
        binding.cvNo.setOnClickListener(v -> dialog.dismiss());
        binding.cvYes.setOnClickListener(v -> {
            dialog.dismiss();
            // Closes this activity and the ones below it in the task, so the app is left rather
            // than returning to an earlier screen.
            finishAffinity();
        });
        dialog.show();
    }
}
