/*
 * Shows the items of one story highlight in a three-column grid, under the highlight's title and
 * its owner's round avatar, with a banner ad below. The highlight arrives as a JSON Tray in the
 * "node" intent extra. onCreate decodes it, builds the adapter over the shared storyItems list,
 * then calls getstory. getstory fetches the highlight details with the saved cookies and appends
 * the first reel's items to that list. The theme is chosen from the night-mode preference before
 * the layout is inflated, and the ad view follows the activity's resume, pause and destroy calls.
 */
package com.app.instechpro.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.instechpro.R;
import com.app.instechpro.databinding.ActivityStoryHighlightBinding;
import com.app.instechpro.ui.adapter.HigjlightDetailsAdapter;
import com.app.instechpro.ui.model.DetailsHighlight.DetailsHighlight;
import com.app.instechpro.ui.model.Highlight.Tray;
import com.app.instechpro.ui.model.Highlight.User;
import com.app.instechpro.ui.model.story.StoryDetails.Item;
import com.app.instechpro.util.PreferenceUtils;
import com.app.instechpro.util.Transformations;
import com.app.instechpro.util.Utils;
import com.app.instechpro.util.api.Settings;
import com.app.instechpro.util.retrofit.RetrofitClient;
import com.app.instechpro.util.retrofit.RetrofitInterfaces;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoryHighlightActivity extends AppCompatActivity {
    User userModel;
    HigjlightDetailsAdapter higjlightDetailsAdapter;
    /**
     * The decoded highlight; its id is the key getstory sends to the server.
     */
    private Tray node;
    ActivityStoryHighlightBinding mBinding;

    /**
     * The adapter holds this same list instance, so items are added here and the adapter is then
     * told which range was inserted.
     */
    ArrayList<Item> storyItems = new ArrayList<>();
    /**
     * Kept so a repeated getstory can cancel the request still in flight.
     */
    private Call<DetailsHighlight> call;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be set before setContentView inflates the layout, or the views would
        // not pick it up.
        if (PreferenceUtils.isNight_mode(this)) {
            setAppTheme(R.style.AppTheme_Base_Night);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StoryHighlightActivity.this.getWindow().setStatusBarColor(ContextCompat.getColor(StoryHighlightActivity.this, R.color.colorPrimaryNight));
                // ANDing with the complement clears only the light-status-bar bit and keeps every
                // other flag, so the dark night bar gets light icons.
                StoryHighlightActivity.this.getWindow().getDecorView().setSystemUiVisibility(StoryHighlightActivity.this.getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            setAppTheme(R.style.AppTheme_Base_Light);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StoryHighlightActivity.this.getWindow().setStatusBarColor(ContextCompat.getColor(StoryHighlightActivity.this, R.color.colorPrimary));
                // Assigning the flag outright replaces any other visibility flags and asks for
                // dark icons on the light bar.
                StoryHighlightActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        mBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_story_highlight);
        // Gson returns null for a missing extra, and then the header is left as the layout defines
        // it and userModel stays null.
        node = new Gson().fromJson(getIntent().getStringExtra("node"), Tray.class);
        if (node != null) {
            userModel = node.getUser();
            mBinding.tvName.setText(node.getTitle());
            Transformations.roundimage(StoryHighlightActivity.this, node.getUser().getProfilePicUrl(), mBinding.cvHighlightAvatar);
        }
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // Three columns. The vertical orientation set below is also the default for this
        // constructor.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mBinding.rvList.setLayoutManager(layoutManager);

        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        higjlightDetailsAdapter = new HigjlightDetailsAdapter(storyItems, StoryHighlightActivity.this, userModel);
        mBinding.rvList.setAdapter(higjlightDetailsAdapter);
        // Must come after the adapter is created, because the response callback notifies
        // higjlightDetailsAdapter.
        getstory();
        requestNewBannerAd();
    }

    public void getstory() {
        if (Utils.checkConnection(this)) {
            mBinding.progressLoading.setVisibility(View.VISIBLE);
            RetrofitInterfaces retrofit = RetrofitClient.getRetrofit(StoryHighlightActivity.this).create(RetrofitInterfaces.class);
            // Cancelling the earlier call keeps an older response from appending a second copy of
            // the items. The cancelled call reaches onFailure, where isCanceled suppresses the
            // log.
            if (call != null)
                call.cancel();
            // Concatenating with "" turns the numeric id into the string the request takes.
            call = retrofit.getHighlightDetails(node.getId() + "", PreferenceUtils.getcookies(StoryHighlightActivity.this), Settings.USERAGENT);
            call.enqueue(new Callback<DetailsHighlight>() {
                @Override
                public void onResponse(Call<DetailsHighlight> call, Response<DetailsHighlight> response) {
                    // Hidden before success is checked, so error responses also clear the spinner.
                    mBinding.progressLoading.setVisibility(View.GONE);
                    // An expired or removed highlight comes back with no reels_media entry.
                    if (response.isSuccessful() && !response.body().getReelsMedia().isEmpty())
                        if (response.body().getReelsMedia().get(0).getItems().size() > 0) {
                            storyItems.addAll(response.body().getReelsMedia().get(0).getItems());
                            // Reports the whole list as inserted from position 0. The list is
                            // empty before onCreate's load, so 12 fetched items give positions 0
                            // to 11.
                            higjlightDetailsAdapter.notifyItemRangeInserted(0, storyItems.size());
                        }
                }

                @Override
                public void onFailure(Call<DetailsHighlight> call, Throwable throwable) {
                    // Hidden even for a cancelled call.
                    mBinding.progressLoading.setVisibility(View.GONE);
                    if (!call.isCanceled()) {
                        Log.e("WebAPI>>>", Log.getStackTraceString(throwable));
                    }

                }
            });
        } else {
            // When offline, no request is made and only the toast appears.
            Toast.makeText(StoryHighlightActivity.this, StoryHighlightActivity.this.getResources().getString(R.string.network_error_tip)+"", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        //Resume ads
        if (adView != null)
            adView.resume();
    }

    @Override
    public void onPause() { //Pause ads
        super.onPause();
        if (adView != null)
            adView.pause();
    }

    private void setAppTheme(int theme) {
        setTheme(theme);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null)
            adView.destroy();
    }

    private void requestNewBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Built in code rather than in the layout, and put into adZone only once an ad has loaded.
        adView = new AdView(StoryHighlightActivity.this);
        adView.setAdUnitId(getString(R.string.home_banner));
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mBinding.separator.setVisibility(View.VISIBLE);
                // A refreshed ad fires onAdLoaded again while adView is already a child of adZone.
                // Removing first avoids adding a view that still has a parent, which Android
                // rejects.
                mBinding.adZone.removeAllViews();
                mBinding.adZone.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // On failure the separator and the ad slot both collapse.
                mBinding.separator.setVisibility(View.GONE);
                mBinding.adZone.removeAllViews();
            }
        });
    }
}
