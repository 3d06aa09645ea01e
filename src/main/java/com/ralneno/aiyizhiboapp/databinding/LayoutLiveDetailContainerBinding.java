/*
 * Exposes five TextViews of layout_live_detail_container and static ways to create the binding.
 * Inflate overloads end in inflateInternal and bind overloads in the base bind, each with
 * R.layout.layout_live_detail_container. Overloads called without a component forward null rather
 * than a default component, so a default set on DataBindingUtil is not used by these paths.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for layout_live_detail_container: the live console's counters.
 */
public abstract class LayoutLiveDetailContainerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDetailCommentCount;

  @NonNull
  public final TextView tvDetailEnterCount;

  @NonNull
  public final TextView tvDetailReplyCount;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvPowerCount;

  /**
   * The base constructor runs first; the five views then arrive sorted by name and are each stored
   * once.
   */
  public LayoutLiveDetailContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDetailCommentCount, TextView tvDetailEnterCount, TextView tvDetailReplyCount,
      TextView tvLiveTime, TextView tvPowerCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetailCommentCount = tvDetailCommentCount;
    this.tvDetailEnterCount = tvDetailEnterCount;
    this.tvDetailReplyCount = tvDetailReplyCount;
    this.tvLiveTime = tvLiveTime;
    this.tvPowerCount = tvPowerCount;
  }

  @NonNull
  public static LayoutLiveDetailContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object-component overload with null, giving a root view that has no parent.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutLiveDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<LayoutLiveDetailContainerBinding>inflateInternal(inflater, R.layout.layout_live_detail_container, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLiveDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params even when attachToRoot is false; with true, the
    // inflated view is also added to it.
    return ViewDataBinding.<LayoutLiveDetailContainerBinding>inflateInternal(inflater, R.layout.layout_live_detail_container, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards a null component to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static LayoutLiveDetailContainerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one; the
    // component is null.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutLiveDetailContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, which is cast to this class.
    return (LayoutLiveDetailContainerBinding)bind(component, view, R.layout.layout_live_detail_container);
  }
}
