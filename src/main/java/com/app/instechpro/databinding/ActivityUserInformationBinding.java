/*
 * Gives typed, final references to the views of the activity_user_information layout, plus static
 * factories that inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument fetches the default component from DataBindingUtil and forwards to
 * the overload that takes one. That overload passes the layout resource id to ViewDataBinding,
 * which returns a subclass instance whose constructor supplies every view. Callers then reach
 * views through the fields instead of searching the tree by id.
 */
package com.app.instechpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.instechpro.R;

/**
 * Abstract because it does not find views itself: a subclass locates them in the inflated tree and
 * hands them to the protected constructor.
 */
public abstract class ActivityUserInformationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adZone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgInformationToolHead;

  @NonNull
  public final RelativeLayout llOuter;

  @NonNull
  public final RelativeLayout outer;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView rcyStoryLight;

  @NonNull
  public final RecyclerView rcyStoryStory;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout toolbarInformation;

  /**
   * Declared as a plain View, so only View methods such as visibility changes are available
   * without a cast.
   */
  @NonNull
  public final View tryAgainLayout;

  @NonNull
  public final TextView tvInformationToolFullname;

  @NonNull
  public final TextView tvInformationToolUsername;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final LinearLayout viewdefault;

  /**
   * Stores each argument in the field of the same name, in declared order. Several arguments share
   * a type, so a subclass that swapped two of them, such as the two RecyclerViews, would still
   * compile but bind the wrong views.
   */
  protected ActivityUserInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adZone, ImageView imgBack, ImageView imgInformationToolHead,
      RelativeLayout llOuter, RelativeLayout outer, ProgressBar progressLoading,
      RecyclerView rcyStoryLight, RecyclerView rcyStoryStory, View separator,
      LinearLayout toolbarInformation, View tryAgainLayout, TextView tvInformationToolFullname,
      TextView tvInformationToolUsername, TextView tvNoData, LinearLayout viewdefault) {
    // The local field count tells the base class how many observable objects it must track for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.adZone = adZone;
    this.imgBack = imgBack;
    this.imgInformationToolHead = imgInformationToolHead;
    this.llOuter = llOuter;
    this.outer = outer;
    this.progressLoading = progressLoading;
    this.rcyStoryLight = rcyStoryLight;
    this.rcyStoryStory = rcyStoryStory;
    this.separator = separator;
    this.toolbarInformation = toolbarInformation;
    this.tryAgainLayout = tryAgainLayout;
    this.tvInformationToolFullname = tvInformationToolFullname;
    this.tvInformationToolUsername = tvInformationToolUsername;
    this.tvNoData = tvNoData;
    this.viewdefault = viewdefault;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the returned root is
   * not added to it.
   */
  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces the same view tree.
    return ViewDataBinding.<ActivityUserInformationBinding>inflateInternal(inflater, R.layout.activity_user_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the returned root detached for the
    // caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInformationBinding>inflateInternal(inflater, R.layout.activity_user_information, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_user_information, using the default
   * component.
   */
  public static ActivityUserInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed to ViewDataBinding, so the result is cast; the layout id tells the
    // base class which subclass to construct for this view.
    return (ActivityUserInformationBinding)bind(component, view, R.layout.activity_user_information);
  }
}
