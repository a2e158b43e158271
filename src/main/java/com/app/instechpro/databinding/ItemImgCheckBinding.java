/*
 * Holds the views of one item_img_check cell as final fields, with static inflate and bind entry
 * points. Each path ends in ViewDataBinding, which asks the app's mapper for
 * ItemImgCheckBindingImpl, whose constructor fills the fields from the inflated tree.
 */
package com.app.instechpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.instechpro.R;

/**
 * Views of one item_img_check grid cell: thumbnail, video badge and time taken.
 */
public abstract class ItemImgCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgItemImgCheckImg;

  @NonNull
  public final RelativeLayout relItemImgCheck;

  @NonNull
  public final TextView tvItemImgCheckIsVideo;

  @NonNull
  public final TextView tvItemImgCheckTime;

  /**
   * relItemImgCheck is the layout's root view; the other three are its children, given in the
   * order the subclass reads them from its bindings array.
   */
  protected ItemImgCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgItemImgCheckImg, RelativeLayout relItemImgCheck, TextView tvItemImgCheckIsVideo, TextView tvItemImgCheckTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemImgCheckImg = imgItemImgCheckImg;
    this.relItemImgCheck = relItemImgCheck;
    this.tvItemImgCheckIsVideo = tvItemImgCheckIsVideo;
    this.tvItemImgCheckTime = tvItemImgCheckTime;
  }

  @NonNull
  public static ItemImgCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImgCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the cell is added to root; with false, root only supplies layout
    // parameters, as a RecyclerView adapter needs it.
    return ViewDataBinding.<ItemImgCheckBinding>inflateInternal(inflater, R.layout.item_img_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImgCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImgCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the cell is inflated detached and without a parent's layout
    // parameters.
    return ViewDataBinding.<ItemImgCheckBinding>inflateInternal(inflater, R.layout.item_img_check, null, false, component);
  }

  public static ItemImgCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImgCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws unless the view's root tag is item_img_check's, so only a tree inflated
    // from this layout can be bound.
    return (ItemImgCheckBinding)bind(component, view, R.layout.item_img_check);
  }
}
