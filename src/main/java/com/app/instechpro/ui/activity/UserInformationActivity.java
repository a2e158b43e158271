/*
 * Shows a user's profile header, a horizontal strip of their story highlights and a three-column
 * grid of their current story items, with a banner ad below. The user arrives as a JSON User in
 * the "UserData" intent extra. onCreate decodes it, fills the header, builds both adapters over
 * edgeshighlight and storyItems, then starts the ad, getHighlight and getstory. The two requests
 * run on their own with the user's pk and saved cookies. Both callbacks drive the shared tvNoData
 * view, so what shows depends on which response lands first. The theme and status bar follow the
 * night-mode preference, and the ad view follows the lifecycle.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.instechpro.R;
import com.app.instechpro.databinding.ActivityUserInformationBinding;
import com.app.instechpro.ui.adapter.HigjlightDetailsAdapter;
import com.app.instechpro.ui.adapter.StroryHighlightAdapter;
import com.app.instechpro.ui.model.Highlight.Highlight;
import com.app.instechpro.ui.model.Highlight.Tray;
import com.app.instechpro.ui.model.Highlight.User;
import com.app.instechpro.ui.model.story.StoryDetails.Item;
import com.app.instechpro.ui.model.story.StoryDetails.StoryDetails;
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

public class UserInformationActivity extends AppCompatActivity {
    ActivityUserInformationBinding mBinding;
    HigjlightDetailsAdapter storyItemAdapter;
    StroryHighlightAdapter stroryHighlightAdapter;
    ArrayList<Item> storyItems = new ArrayList<>();
    /**
     * Backs the horizontal highlight adapter. getstory also reads its size to decide whether to
     * show the empty message.
     */
    ArrayList<Tray> edgeshighlight = new ArrayList<>();

    User userModel;

    /**
     * Separate handles for the two requests, so each fetch cancels only its own earlier call.
     */
    private Call<StoryDetails> call;
    private Call<Highlight> callHighlight;

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PreferenceUtils.isNight_mode(this)) {
            setAppTheme(R.style.AppTheme_Base_Night);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                UserInformationActivity.this.getWindow().setStatusBarColor(ContextCompat.getColor(UserInformationActivity.this, R.color.colorPrimaryNight));
                UserInformationActivity.this.getWindow().getDecorView().setSystemUiVisibility(UserInformationActivity.this.getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            setAppTheme(R.style.AppTheme_Base_Light);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                UserInformationActivity.this.getWindow().setStatusBarColor(ContextCompat.getColor(UserInformationActivity.this, R.color.colorPrimary));
                UserInformationActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        mBinding = DataBindingUtil.setContentView(UserInformationActivity.this, R.layout.activity_user_information);
        mBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Null when the extra is missing, in which case the header fields stay as the layout
        // defines them.
        userModel = new Gson().fromJson(getIntent().getStringExtra("UserData"), User.class);
        if (userModel != null) {
            mBinding.tvInformationToolFullname.setText(userModel.getFullName());
            mBinding.tvInformationToolUsername.setText(userModel.getUsername());
            Transformations.roundimage(UserInformationActivity.this, userModel.getProfilePicUrl(), mBinding.imgInformationToolHead);
        }

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mBinding.rcyStoryStory.setLayoutManager(layoutManager);

        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // The same adapter class as the highlight-detail screen, here over the user's live story
        // items.
        storyItemAdapter = new HigjlightDetailsAdapter(storyItems, UserInformationActivity.this, userModel);
        mBinding.rcyStoryStory.setAdapter(storyItemAdapter);

        // A left-to-right strip; the false flag means the order is not reversed.
        LinearLayoutManager horizontal = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.rcyStoryLight.setLayoutManager(horizontal);
        stroryHighlightAdapter = new StroryHighlightAdapter(edgeshighlight, UserInformationActivity.this, userModel);
        mBinding.rcyStoryLight.setAdapter(stroryHighlightAdapter);

        requestNewBannerAd();
        // Highlights are requested before stories, but the responses can arrive in either order.
        getHighlight();
        getstory();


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

    public void getstory() {
        if (Utils.checkConnection(this)) {
            // The spinner tracks only the story request; getHighlight never touches it.
            mBinding.progressLoading.setVisibility(View.VISIBLE);
            RetrofitInterfaces retrofit = RetrofitClient.getRetrofit(UserInformationActivity.this).create(RetrofitInterfaces.class);
            if (call != null)
                call.cancel();
            // The user's pk, made into a string by concatenation, keys the request along with the
            // saved cookies.
            call = retrofit.getUserstory(userModel.getPk() + "", PreferenceUtils.getcookies(UserInformationActivity.this), Settings.USERAGENT);
            call.enqueue(new Callback<StoryDetails>() {
                @Override
                public void onResponse(Call<StoryDetails> call, Response<StoryDetails> response) {
                    mBinding.progressLoading.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        if (response.body().getItems().size() > 0) {
                            // The start position is read before addAll, and the count is that of
                            // the new items.
                            int start = storyItemAdapter.getItemCount();
                            storyItems.addAll(response.body().getItems());
                            storyItemAdapter.notifyItemRangeInserted(start, response.body().getItems().size());
                            // Hides a message that an earlier empty response may have shown.
                            mBinding.tvNoData.setVisibility(View.GONE);
                        } else if (edgeshighlight.size() <= 0) {
                            mBinding.tvNoData.setVisibility(View.VISIBLE);
                        }

                    }
                }

                @Override
                public void onFailure(Call<StoryDetails> call, Throwable throwable) {
                    if (!call.isCanceled()) {
                        // Hidden only for calls that were not cancelled. A cancelled call has been
                        // replaced by a newer one that turned the spinner on and will turn it off.
                        mBinding.progressLoading.setVisibility(View.GONE);
                        Log.e("WebAPI>>>", Log.getStackTraceString(throwable));
                    }

                }
            });
        } else {
            Toast.makeText(UserInformationActivity.this, UserInformationActivity.this.getResources().getString(R.string.network_error_tip)+"", Toast.LENGTH_SHORT).show();
        }


    }


    public void getHighlight() {
        // When offline this method does nothing visible; the getstory call that follows shows the
        // network toast.
        if (Utils.checkConnection(this)) {
            RetrofitInterfaces retrofit = RetrofitClient.getRetrofit(UserInformationActivity.this).create(RetrofitInterfaces.class);
            if (callHighlight != null)
                callHighlight.cancel();
            callHighlight = retrofit.getHighlight(userModel.getPk() + "", PreferenceUtils.getcookies(UserInformationActivity.this), Settings.USERAGENT);
            callHighlight.enqueue(new Callback<Highlight>() {
                @Override
                public void onResponse(Call<Highlight> call, Response<Highlight> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getTray().size() > 0) {
                            // Read before addAll: an empty adapter receiving 4 trays reports
                            // positions 0 to 3 as inserted.
                            int start = stroryHighlightAdapter.getItemCount();
                            edgeshighlight.addAll(response.body().getTray());
                            stroryHighlightAdapter.notifyItemRangeInserted(start, response.body().getTray().size());
                            // Highlights alone count as content, so the empty message is hidden
                            // even if there are no story items.
                            mBinding.tvNoData.setVisibility(View.GONE);
                        } else {
                            // An empty tray list collapses the strip instead of leaving a blank
                            // row. An unsuccessful response leaves the strip as it was.
                            mBinding.rcyStoryLight.setVisibility(View.GONE);
                        }


                    }
                }

                @Override
                public void onFailure(Call<Highlight> call, Throwable throwable) {
                    // On failure the strip stays visible and empty, and tvNoData is left
                    // unchanged.
                    if (!call.isCanceled()) {
                        Log.e("WebAPI>>>", Log.getStackTraceString(throwable));
                    }

                }
            });
        }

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
        // A new AdView built in code; it enters adZone only after onAdLoaded.
        adView = new AdView(UserInformationActivity.this);
        adView.setAdUnitId(getString(R.string.home_banner));
        // A smart banner, whose width follows the screen.
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mBinding.separator.setVisibility(View.VISIBLE);
                // Clearing first keeps a refreshed ad from adding adView to a parent it already
                // belongs to.
                mBinding.adZone.removeAllViews();
                mBinding.adZone.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // On failure the separator is hidden and the slot is emptied, so no blank ad area
                // remains.
                mBinding.separator.setVisibility(View.GONE);
                mBinding.adZone.removeAllViews();
            }
        });
    }
}
