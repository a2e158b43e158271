/*
 * Gives typed, final references to the fragment_follow_user views. These include a RecyclerView,
 * the app's MyRefreshLayout, a ProgressBar inside a RelativeLayout, TextViews, a CardView, a retry
 * view and an ad container. Static inflate and bind methods name that layout and delegate to
 * ViewDataBinding, which returns the subclass that supplies each view. Overloads without a
 * component use the default from DataBindingUtil.
 */
package com.app.instechpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.instechpro.R;
import com.app.instechpro.ui.views.MyRefreshLayout;

/**
 * A subclass finds the views and calls the protected constructor; this class only keeps them.
 */
public abstract class FragmentFollowUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adZone;

  /**
   * A TextView rather than a Button, so click handling is attached to it as to any view.
   */
  @NonNull
  public final TextView btnLoginIg;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final CardView loginremind;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Typed to the app's MyRefreshLayout, so that class's own methods are reachable without a cast.
   */
  @NonNull
  public final MyRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final View separator;

  /**
   * A plain View, offering only View methods without a cast.
   */
  @NonNull
  public final View tryAgainLayout;

  @NonNull
  public final TextView tvNoResultDescription;

  @NonNull
  public final TextView tvTipsMessage;

  /**
   * Fills fields from arguments in declared order. separator and tryAgainLayout are both View, so
   * swapping them would still compile.
   */
  protected FragmentFollowUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adZone, TextView btnLoginIg, LinearLayout llNoData, CardView loginremind,
      ProgressBar progressLoading, RecyclerView recycleView, MyRefreshLayout refreshLayout,
      RelativeLayout rlLoading, View separator, View tryAgainLayout,
      TextView tvNoResultDescription, TextView tvTipsMessage) {
    // The local field count is how many observable objects the base class watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.adZone = adZone;
    this.btnLoginIg = btnLoginIg;
    this.llNoData = llNoData;
    this.loginremind = loginremind;
    this.progressLoading = progressLoading;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.rlLoading = rlLoading;
    this.separator = separator;
    this.tryAgainLayout = tryAgainLayout;
    this.tvNoResultDescription = tvNoResultDescription;
    this.tvTipsMessage = tvTipsMessage;
  }

  /**
   * When attachToRoot is false, the parent only lends layout parameters.
   */
  @NonNull
  public static FragmentFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id means every inflate overload yields the same tree.
    return ViewDataBinding.<FragmentFollowUserBinding>inflateInternal(inflater, R.layout.fragment_follow_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowUserBinding>inflateInternal(inflater, R.layout.fragment_follow_user, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_follow_user.
   */
  public static FragmentFollowUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type; the layout id picks the matching subclass.
    return (FragmentFollowUserBinding)bind(component, view, R.layout.fragment_follow_user);
  }
}
