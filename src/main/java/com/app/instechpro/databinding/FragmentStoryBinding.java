/*
 * Gives typed, final references to the fragment_story views: two RecyclerViews, a ProgressBar, a
 * no-data TextView, a retry view and the root RelativeLayout. Static inflate and bind methods name
 * that layout resource and delegate to ViewDataBinding, which returns the subclass that fills
 * these fields. Overloads without a component use the default from DataBindingUtil.
 */
package com.app.instechpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Keeps views only; a subclass locates them and calls the protected constructor.
 */
public abstract class FragmentStoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout outer;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView rcyStoryLight;

  @NonNull
  public final RecyclerView rcyStoryStory;

  /**
   * A plain View, so it offers only View methods without a cast.
   */
  @NonNull
  public final View tryAgainLayout;

  @NonNull
  public final TextView tvNoData;

  /**
   * The two RecyclerView arguments are adjacent, so a swapped order would compile but bind each
   * list to the other's field.
   */
  protected FragmentStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout outer, ProgressBar progressLoading, RecyclerView rcyStoryLight,
      RecyclerView rcyStoryStory, View tryAgainLayout, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outer = outer;
    this.progressLoading = progressLoading;
    this.rcyStoryLight = rcyStoryLight;
    this.rcyStoryStory = rcyStoryStory;
    this.tryAgainLayout = tryAgainLayout;
    this.tvNoData = tvNoData;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless one, both with the fragment_story id.
    return ViewDataBinding.<FragmentStoryBinding>inflateInternal(inflater, R.layout.fragment_story, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryBinding>inflateInternal(inflater, R.layout.fragment_story, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_story.
   */
  public static FragmentStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the layout id selects the subclass.
    return (FragmentStoryBinding)bind(component, view, R.layout.fragment_story);
  }
}
