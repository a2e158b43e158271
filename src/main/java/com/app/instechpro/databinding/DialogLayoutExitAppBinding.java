/*
 * Gives typed, final references to the views of the dialog_layout_exit_app layout. These are the
 * cvNo/tvNo and cvYes/tvYes CardView-TextView pairs, title and alert TextViews, LinearLayouts,
 * FrameLayout containers and a NativeAdLayout from the imported ads library. Static inflate and
 * bind methods name that layout resource and delegate to ViewDataBinding, which returns a subclass
 * whose constructor fills every field. Overloads without a component use the default from
 * DataBindingUtil.
 */
package com.app.instechpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.instechpro.R;
import com.facebook.ads.NativeAdLayout;

/**
 * Only stores views; the subclass that finds them in the tree calls the protected constructor.
 */
public abstract class DialogLayoutExitAppBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout admobNativeContainer;

  @NonNull
  public final CardView cvNo;

  @NonNull
  public final CardView cvYes;

  @NonNull
  public final FrameLayout frameAdContainer;

  @NonNull
  public final LinearLayout layoutAdWarning;

  @NonNull
  public final LinearLayout layoutCloseDialog;

  @NonNull
  public final LinearLayout layoutDialogMain;

  @NonNull
  public final CardView layoutMain;

  /**
   * Typed to the ads library's layout class, so that library must be on the classpath for this
   * binding to load.
   */
  @NonNull
  public final NativeAdLayout nativeAdContainer;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * Assigns arguments to fields of the same name in declared order. The four TextView arguments
   * sit next to each other, so a swap among them would compile and bind the wrong text views.
   */
  protected DialogLayoutExitAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout admobNativeContainer, CardView cvNo, CardView cvYes,
      FrameLayout frameAdContainer, LinearLayout layoutAdWarning, LinearLayout layoutCloseDialog,
      LinearLayout layoutDialogMain, CardView layoutMain, NativeAdLayout nativeAdContainer,
      TextView tvAlert, TextView tvNo, TextView tvTitle, TextView tvYes) {
    // Passes the count of observable objects on to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.admobNativeContainer = admobNativeContainer;
    this.cvNo = cvNo;
    this.cvYes = cvYes;
    this.frameAdContainer = frameAdContainer;
    this.layoutAdWarning = layoutAdWarning;
    this.layoutCloseDialog = layoutCloseDialog;
    this.layoutDialogMain = layoutDialogMain;
    this.layoutMain = layoutMain;
    this.nativeAdContainer = nativeAdContainer;
    this.tvAlert = tvAlert;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  /**
   * With a parent and attachToRoot true, the inflated root is added to that parent; otherwise the
   * parent only provides layout parameters.
   */
  @NonNull
  public static DialogLayoutExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLayoutExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless version below, and both name
    // R.layout.dialog_layout_exit_app.
    return ViewDataBinding.<DialogLayoutExitAppBinding>inflateInternal(inflater, R.layout.dialog_layout_exit_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLayoutExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutExitAppBinding>inflateInternal(inflater, R.layout.dialog_layout_exit_app, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static DialogLayoutExitAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutExitAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the layout id tells the base class which subclass to build.
    return (DialogLayoutExitAppBinding)bind(component, view, R.layout.dialog_layout_exit_app);
  }
}
