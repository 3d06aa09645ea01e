/*
 * Gives typed access to the views of activity_text_control_detail: the included white header
 * binding, four RecyclerViews and a TabLayout. Static factories inflate that layout or bind an
 * existing view. The overloads without a component argument forward with null as the component.
 * The overloads that take a component call the library's inflateInternal or bind with this layout
 * id.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for activity_text_control_detail. Each public field holds one view from that layout and is
 * assigned once in the constructor.
 */
public abstract class ActivityTextControlDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final RecyclerView rvDefaultReply;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final TabLayout tabLayout;

  public ActivityTextControlDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar, RecyclerView rvDefaultReply, RecyclerView rvEvent, RecyclerView rvGoods, RecyclerView rvReply, TabLayout tabLayout) {
    // _localFieldCount is the number of observed fields the subclass tracks; the six views are
    // stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvDefaultReply = rvDefaultReply;
    this.rvEvent = rvEvent;
    this.rvGoods = rvGoods;
    this.rvReply = rvReply;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityTextControlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null component; the tree is inflated with no parent and not attached.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityTextControlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must add it to a container.
    return ViewDataBinding.<ActivityTextControlDetailBinding>inflateInternal(inflater, R.layout.activity_text_control_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTextControlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the tree to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityTextControlDetailBinding>inflateInternal(inflater, R.layout.activity_text_control_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextControlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes null as the component instead of a default component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityTextControlDetailBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityTextControlDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against the activity_text_control_detail layout id and casts the result to this
    // type.
    return (ActivityTextControlDetailBinding)bind(component, view, R.layout.activity_text_control_detail);
  }
}
