/*
 * Holds the views of activity_story_highlight as final fields and offers the static ways to get
 * them: inflate builds a new view tree from the layout, and bind wraps a tree that already exists.
 * Every route ends in ViewDataBinding, which asks the app's mapper for
 * ActivityStoryHighlightBindingImpl, so the fields are filled by that subclass's constructor.
 */
package com.app.instechpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.instechpro.R;

/**
 * Views of the activity_story_highlight layout: the tray header, its item grid and the banner zone.
 */
public abstract class ActivityStoryHighlightBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adZone;

  @NonNull
  public final ImageView cvHighlightAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observed fields the subclass watches; the view arguments
   * arrive in the order the subclass reads them from its bindings array.
   */
  protected ActivityStoryHighlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adZone, ImageView cvHighlightAvatar, ImageView ivBack, ProgressBar progressLoading, RecyclerView rvList, View separator, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adZone = adZone;
    this.cvHighlightAvatar = cvHighlightAvatar;
    this.ivBack = ivBack;
    this.progressLoading = progressLoading;
    this.rvList = rvList;
    this.separator = separator;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityStoryHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoryHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ActivityStoryHighlightBinding>inflateInternal(inflater, R.layout.activity_story_highlight, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoryHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoryHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and without a parent's layout
    // parameters.
    return ViewDataBinding.<ActivityStoryHighlightBinding>inflateInternal(inflater, R.layout.activity_story_highlight, null, false, component);
  }

  public static ActivityStoryHighlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoryHighlightBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper, which throws if the view's root tag is not this layout's, so only a
    // tree inflated from activity_story_highlight can be bound.
    return (ActivityStoryHighlightBinding)bind(component, view, R.layout.activity_story_highlight);
  }
}
