/*
 * Holds the views of the activity_web_view layout as final fields: the included header binding,
 * the tvTips text and a WebView from the imported web SDK. It also offers static factories to
 * inflate that layout or bind an existing root. Each shortcut overload passes null, not
 * DataBindingUtil's default component, to the deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_web_view.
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
import com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding;
import com.tencent.smtt.sdk.WebView;

/**
 * Binding for activity_web_view: the header, a tips line and the platform login WebView.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  /**
   * A nested binding for the included header rather than a view.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final TextView tvTips;

  /**
   * This WebView type comes from the com.tencent.smtt.sdk package, not android.webkit, so code
   * using this field works with that SDK's API.
   */
  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is passed to ViewDataBinding, which reserves that many observable slots.
   */
  public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar, TextView tvTips, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tvTips = tvTips;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The null matches the Object overload, so this inflates with no parent and no component.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The view must be the root of an activity_web_view layout, since the result is cast to this
   * type.
   */
  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
