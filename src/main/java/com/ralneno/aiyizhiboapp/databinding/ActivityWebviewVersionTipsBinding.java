/*
 * Exposes the activity_webview_version_tips layout as final fields: the included header binding
 * and three TextViews, tvContinue, tvUpdate and tvVersion. It also offers static factories to
 * inflate that layout or bind an existing root. Each shortcut overload passes null as the
 * component to the deprecated overload. That overload calls ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_webview_version_tips.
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
 * Binding for activity_webview_version_tips. Each public field is one view from that layout and is
 * assigned once in the constructor.
 */
public abstract class ActivityWebviewVersionTipsBinding extends ViewDataBinding {
  /**
   * A nested binding for the included header, not a view; the header's views are reached through
   * its fields.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  /**
   * Views must come in the order actionBar, tvContinue, tvUpdate, tvVersion; _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  public ActivityWebviewVersionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      TextView tvContinue,
      TextView tvUpdate,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tvContinue = tvContinue;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityWebviewVersionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // The null matches the Object overload, so this inflates with no parent and no component.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityWebviewVersionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewVersionTipsBinding>inflateInternal(inflater, R.layout.activity_webview_version_tips, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewVersionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewVersionTipsBinding>inflateInternal(inflater, R.layout.activity_webview_version_tips, root, attachToRoot, component);
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityWebviewVersionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The view must be the root of activity_webview_version_tips, because the result is cast to this type.
   */
  public static ActivityWebviewVersionTipsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityWebviewVersionTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class registered for this layout id before the cast.
    return (ActivityWebviewVersionTipsBinding)bind(component, view, R.layout.activity_webview_version_tips);
  }
}
