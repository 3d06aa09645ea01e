/*
 * Abstract binding for the quick-start-live detail layout. It keeps the included header binding, a
 * frame container and four step text views as final fields. Its static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or bind with this layout's id. The overloads without
 * a component pass null rather than a default component.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for activity_quick_start_live_detail. Each public field holds one view from that layout and is
 * assigned once in the constructor.
 */
public abstract class ActivityQuickStartLiveDetailBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view: the included header's own binding object, whose root view sits
   * inside this layout.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  /**
   * _localFieldCount sizes the superclass's table of observed fields;
   * ActivityQuickStartLiveDetailBindingImpl passes 1, for the header.
   */
  public ActivityQuickStartLiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar, FrameLayout flContainer, TextView tvStep1, TextView tvStep2, TextView tvStep3, TextView tvStep4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.flContainer = flContainer;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
  }

  @NonNull
  public static ActivityQuickStartLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityQuickStartLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<ActivityQuickStartLiveDetailBinding>inflateInternal(inflater, R.layout.activity_quick_start_live_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQuickStartLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickStartLiveDetailBinding>inflateInternal(inflater, R.layout.activity_quick_start_live_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickStartLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The view must be the root of an inflated activity_quick_start_live_detail, because the lookup
   * uses that layout id and the result is cast to this type.
   */
  public static ActivityQuickStartLiveDetailBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityQuickStartLiveDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuickStartLiveDetailBinding)bind(component, view, R.layout.activity_quick_start_live_detail);
  }
}
