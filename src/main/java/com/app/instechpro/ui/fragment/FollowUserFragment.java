/*
 * Shows the story tray of the accounts the logged-in user follows. loadTray is the single loader;
 * it runs when the view is created, on pull-to-refresh and on the login broadcast. It reads the
 * saved cookie, switches between the login reminder and the list, checks the network, cancels any
 * pending request and fetches ReelsTray through Retrofit. The callbacks touch only mBinding, which
 * onDestroyView sets to null after it unregisters the receiver, cancels the call and destroys the
 * banner, so late results are dropped. A banner ad loads alongside and is added to adZone only
 * once it arrives.
 */
package com.app.instechpro.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.instechpro.R;
import com.app.instechpro.databinding.FragmentFollowUserBinding;
import com.app.instechpro.ui.activity.ActivityInstaAuth;
import com.app.instechpro.ui.adapter.StoryAdapter;
import com.app.instechpro.ui.model.story.ReelsTray;
import com.app.instechpro.ui.model.story.TrayModel;
import com.app.instechpro.util.PreferenceUtils;
import com.app.instechpro.util.Utils;
import com.app.instechpro.util.api.Settings;
import com.app.instechpro.util.retrofit.RetrofitClient;
import com.app.instechpro.util.retrofit.RetrofitInterfaces;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The stories of the users the logged-in account follows. Logged out, it shows the login
 * reminder; a login broadcast (com.app.instechpro.BR_Login) loads the tray.
 */
public class FollowUserFragment extends Fragment {
    /**
     * A sender must broadcast this exact action for loginReceiver to reload the tray.
     */
    public static final String ACTION_LOGIN = "com.app.instechpro.BR_Login";

    private FragmentFollowUserBinding mBinding;
    private StoryAdapter storyAdapter;
    /**
     * The latest request, kept so that a new load or the destruction of the view can cancel it.
     */
    private Call<ReelsTray> call;
    private AdView adView;

    /**
     * Registered in onCreateView and unregistered in onDestroyView, so the two calls must stay
     * paired. Because no handler is given, it runs on the main thread and may touch views.
     */
    private final BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadTray();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentFollowUserBinding.inflate(inflater, container, false);
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty; loadTray fills it through updateList.
        storyAdapter = new StoryAdapter(new ArrayList<>(), getContext());
        mBinding.recycleView.setAdapter(storyAdapter);
        mBinding.refreshLayout.setOnRefreshListener(this::loadTray);
        mBinding.btnLoginIg.setOnClickListener(v -> ActivityInstaAuth.start(getContext()));
        requireContext().registerReceiver(loginReceiver, new IntentFilter(ACTION_LOGIN));
        requestNewBannerAd();
        loadTray();
        return mBinding.getRoot();
    }

    private void loadTray() {
        String cookie = PreferenceUtils.getcookies(requireContext());
        // A null or empty cookie counts as logged out.
        boolean loggedIn = !TextUtils.isEmpty(cookie);
        mBinding.loginremind.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        mBinding.refreshLayout.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        // Hidden on every load and shown again only by a callback that ends with an empty tray or
        // a failure.
        mBinding.llNoData.setVisibility(View.GONE);
        if (!loggedIn) {
            // Stops the spinner in case a pull-to-refresh started this call.
            mBinding.refreshLayout.setRefreshing(false);
            return;
        }
        if (!Utils.checkConnection(requireContext())) {
            mBinding.refreshLayout.setRefreshing(false);
            Toast.makeText(getContext(), R.string.network_error_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        mBinding.progressLoading.setVisibility(View.VISIBLE);
        // Cancels the older request so its result can't overwrite the newer one; its onFailure
        // then sees isCanceled and returns.
        if (call != null)
            call.cancel();
        RetrofitInterfaces retrofit = RetrofitClient.getRetrofit(getContext()).create(RetrofitInterfaces.class);
        call = retrofit.getReelsTray(cookie, Settings.USERAGENT);
        call.enqueue(new Callback<ReelsTray>() {
            @Override
            public void onResponse(Call<ReelsTray> call, Response<ReelsTray> response) {
                // The response can arrive after onDestroyView has set mBinding to null.
                if (mBinding == null) return;
                mBinding.progressLoading.setVisibility(View.GONE);
                mBinding.refreshLayout.setRefreshing(false);
                // An unsuccessful response or a null tray becomes an empty list. For example, an
                // unsuccessful status shows story_load_failed, while a successful response with an
                // empty tray shows no_story.
                ArrayList<TrayModel> tray = response.isSuccessful() && response.body().getTray() != null
                        ? response.body().getTray() : new ArrayList<>();
                storyAdapter.updateList(tray);
                if (tray.isEmpty()) {
                    mBinding.llNoData.setVisibility(View.VISIBLE);
                    mBinding.tvNoResultDescription.setText(response.isSuccessful() ? R.string.no_story : R.string.story_load_failed);
                }
            }

            @Override
            public void onFailure(Call<ReelsTray> call, Throwable throwable) {
                // Cancelled calls report here too; returning keeps a replaced request from hiding
                // the newer one's spinner or showing an error.
                if (mBinding == null || call.isCanceled()) return;
                mBinding.progressLoading.setVisibility(View.GONE);
                mBinding.refreshLayout.setRefreshing(false);
                mBinding.llNoData.setVisibility(View.VISIBLE);
                mBinding.tvNoResultDescription.setText(R.string.story_load_failed);
                Log.e("WebAPI>>>", Log.getStackTraceString(throwable));
            }
        });
    }

    /**
     * The banner is built in code and placed in adZone only after it loads, so the separator stays
     * hidden until an ad is there.
     */
    private void requestNewBannerAd() {
        adView = new AdView(requireContext());
        adView.setAdUnitId(getString(R.string.home_banner));
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mBinding == null) return;
                mBinding.separator.setVisibility(View.VISIBLE);
                // Clears the zone first, so a second onAdLoaded doesn't add the same view twice.
                mBinding.adZone.removeAllViews();
                mBinding.adZone.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (mBinding == null) return;
                mBinding.separator.setVisibility(View.GONE);
                mBinding.adZone.removeAllViews();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requireContext().unregisterReceiver(loginReceiver);
        if (call != null)
            call.cancel();
        // The banner was created in onCreateView, so it exists by this point.
        adView.destroy();
        // A null mBinding is the signal that the pending request and ad callbacks check before
        // touching views.
        mBinding = null;
    }
}
