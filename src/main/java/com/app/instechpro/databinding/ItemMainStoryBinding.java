/*
 * Holds the views of one item_main_story row as final fields, with static inflate and bind entry
 * points. Every path goes through ViewDataBinding to the app's mapper, which creates
 * ItemMainStoryBindingImpl, and that constructor fills the fields.
 */
package com.app.instechpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.instechpro.R;

/**
 * Views of one item_main_story row: the followed user and the time of their newest story.
 */
public abstract class ItemMainStoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMainItemMainHead;

  @NonNull
  public final TextView tvItemMainFullname;

  @NonNull
  public final TextView tvItemMainTime;

  @NonNull
  public final TextView tvItemMainUsername;

  /**
   * The view arguments come in field order, which is not slot order: in the subclass, time reads
   * slot 4 and username reads slot 3.
   */
  protected ItemMainStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMainItemMainHead, TextView tvItemMainFullname, TextView tvItemMainTime, TextView tvItemMainUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMainItemMainHead = imgMainItemMainHead;
    this.tvItemMainFullname = tvItemMainFullname;
    this.tvItemMainTime = tvItemMainTime;
    this.tvItemMainUsername = tvItemMainUsername;
  }

  @NonNull
  public static ItemMainStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ItemMainStoryBinding>inflateInternal(inflater, R.layout.item_main_story, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without a parent's layout
    // parameters.
    return ViewDataBinding.<ItemMainStoryBinding>inflateInternal(inflater, R.layout.item_main_story, null, false, component);
  }

  public static ItemMainStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws unless the root tag is item_main_story's, so only a tree inflated from
    // this layout can be bound.
    return (ItemMainStoryBinding)bind(component, view, R.layout.item_main_story);
  }
}
