/*
 * Gives final, typed access to the views of the activity_change_version layout, along with static
 * inflate and bind helpers that return the concrete binding for that layout. The inflate overloads
 * converge on ViewDataBinding.inflateInternal, and the bind overloads converge on
 * ViewDataBinding.bind, both keyed by R.layout.activity_change_version. The subclass supplies the
 * views and the constructor stores them.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.R;

public abstract class ActivityChangeVersionBinding extends ViewDataBinding {
  /**
   * Binding of the included white header, not a raw view; its views are reached through it.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final ImageView ivSelectRoot;

  @NonNull
  public final ImageView ivSelectStandard;

  @NonNull
  public final RelativeLayout rlSelectRoot;

  @NonNull
  public final RelativeLayout rlSelectStandard;

  @NonNull
  public final RelativeLayout rlStore;

  /**
   * Assignment follows parameter order, so the subclass must pass views in this exact order. For
   * example, ivSelectRoot is read from slot 6 and ivSelectStandard from slot 4.
   */
  public ActivityChangeVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar, ImageView ivSelectRoot, ImageView ivSelectStandard,
      RelativeLayout rlSelectRoot, RelativeLayout rlSelectStandard, RelativeLayout rlStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivSelectRoot = ivSelectRoot;
    this.ivSelectStandard = ivSelectStandard;
    this.rlSelectRoot = rlSelectRoot;
    this.rlSelectStandard = rlSelectStandard;
    this.rlStore = rlStore;
  }

  @NonNull
  public static ActivityChangeVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no DataBindingComponent; the inflated tree stays detached.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityChangeVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null, layout params on the layout's root element are not resolved against a
    // container.
    return ViewDataBinding.<ActivityChangeVersionBinding>inflateInternal(inflater, R.layout.activity_change_version, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChangeVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root as a child.
    return ViewDataBinding.<ActivityChangeVersionBinding>inflateInternal(inflater, R.layout.activity_change_version, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards a null component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityChangeVersionBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_change_version.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityChangeVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolution goes by layout id, and the cast assumes activity_change_version maps to a
    // subclass of this type.
    return (ActivityChangeVersionBinding)bind(component, view, R.layout.activity_change_version);
  }
}
