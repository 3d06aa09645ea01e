/*
 * Exposes the RecyclerView and SmartRefreshLayout of fragment_live_replay_video as final fields.
 * Its static factories either inflate that layout or attach to a root that is already inflated.
 * Each overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated Object-typed twin, which calls inflateInternal or bind with
 * R.layout.fragment_live_replay_video. The concrete subclass passes both views into the
 * constructor once.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralneno.aiyizhiboapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_live_replay_video. Each public field holds one view from that layout.
 */
public abstract class FragmentLiveReplayVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Arguments follow field order, rvTarget then smartRefreshLayout. The concrete subclass takes
   * them from bindings slots 1 and 2.
   */
  public FragmentLiveReplayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvTarget, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTarget = rvTarget;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentLiveReplayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveReplayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveReplayVideoBinding>inflateInternal(inflater, R.layout.fragment_live_replay_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveReplayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveReplayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the layout_ attributes of the root element are not applied to
    // any container, and the caller must attach the view.
    return ViewDataBinding.<FragmentLiveReplayVideoBinding>inflateInternal(inflater, R.layout.fragment_live_replay_video, null, false, component);
  }

  public static FragmentLiveReplayVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentLiveReplayVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of fragment_live_replay_video; the returned ViewDataBinding
    // is cast to this type.
    return (FragmentLiveReplayVideoBinding)bind(component, view, R.layout.fragment_live_replay_video);
  }
}
