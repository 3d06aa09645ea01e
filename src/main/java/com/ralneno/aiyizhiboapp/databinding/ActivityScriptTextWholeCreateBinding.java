/*
 * Abstract binding for the whole-script-text creation layout, keeping the included header binding,
 * a ScrollView and three TextViews as final public fields set once by the constructor. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout's id.
 * Those without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for activity_script_text_whole_create. Each public field holds one view from that layout.
 */
public abstract class ActivityScriptTextWholeCreateBinding extends ViewDataBinding {
  /**
   * The included header's binding object rather than a view; its root view lives inside this
   * layout.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvText;

  /**
   * Parameters are in field-name order (actionBar, scrollView, tvRestart, tvSave, tvText). The
   * three TextViews share a type, so a swapped argument compiles silently.
   */
  public ActivityScriptTextWholeCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewCommonHeaderWhiteBinding actionBar, ScrollView scrollView, TextView tvRestart, TextView tvSave, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.scrollView = scrollView;
    this.tvRestart = tvRestart;
    this.tvSave = tvSave;
    this.tvText = tvText;
  }

  @NonNull
  public static ActivityScriptTextWholeCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, so the deprecated overload receives whatever DataBindingUtil
    // currently holds as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityScriptTextWholeCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScriptTextWholeCreateBinding>inflateInternal(inflater, R.layout.activity_script_text_whole_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScriptTextWholeCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityScriptTextWholeCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<ActivityScriptTextWholeCreateBinding>inflateInternal(inflater, R.layout.activity_script_text_whole_create, null, false, component);
  }

  /**
   * The view must be the root of activity_script_text_whole_create, since the lookup uses that
   * layout id and casts the result.
   */
  public static ActivityScriptTextWholeCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityScriptTextWholeCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScriptTextWholeCreateBinding)bind(component, view, R.layout.activity_script_text_whole_create);
  }
}
