/*
 * Exposes the header include, rlStore, the list and the confirm text of activity_quick_start_live
 * as typed fields, and provides static inflate and bind entry points. Each inflate path ends in
 * ViewDataBinding.inflateInternal with this layout id and each bind path in ViewDataBinding.bind.
 * The non-deprecated overloads pass a null component.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for activity_quick_start_live. Each public field holds one view from that layout and is
 * assigned once in the constructor.
 */
public abstract class ActivityQuickStartLiveBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final RelativeLayout rlStore;

  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final TextView tvConfirm;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the four views are stored
   * exactly as given.
   */
  public ActivityQuickStartLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar, RelativeLayout rlStore, RecyclerView rvTarget, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rlStore = rlStore;
    this.rvTarget = rvTarget;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityQuickStartLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // null selects the Object-component overload, so inflation uses no DataBindingComponent.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityQuickStartLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places getRoot() itself, for example with
    // setContentView.
    return ViewDataBinding.<ActivityQuickStartLiveBinding>inflateInternal(inflater, R.layout.activity_quick_start_live, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQuickStartLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the tree is added to root; either way the
    // binding is returned.
    return ViewDataBinding.<ActivityQuickStartLiveBinding>inflateInternal(inflater, R.layout.activity_quick_start_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickStartLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the deprecated form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityQuickStartLiveBinding bind(@NonNull View view) {
    // view must be the root of activity_quick_start_live, since the result is cast to this type.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityQuickStartLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class by layout id and builds it over the existing
    // view.
    return (ActivityQuickStartLiveBinding)bind(component, view, R.layout.activity_quick_start_live);
  }
}
