/*
 * Holds typed, non-null references to the views of activity_live_account_select and offers static
 * ways to inflate or attach that layout. All inflate overloads end in inflateInternal with that
 * layout id. The bind overloads wrap a root that was already inflated. In both cases a concrete
 * subclass fills the final fields through the constructor, and callers then use the fields
 * directly.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding;
import com.tencent.smtt.sdk.WebView;

/**
 * Binding for activity_live_account_select: the header, the account list, the start button and the
 * small WebView that checks the chosen account's login.
 */
public abstract class ActivityLiveAccountSelectBinding extends ViewDataBinding {
  /**
   * A child binding, not a View: reach its root view through getRoot().
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final Button btStartLive;

  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLoginTips;

  /**
   * This is com.tencent.smtt.sdk.WebView, not android.webkit.WebView, so its settings and clients
   * come from that SDK's API.
   */
  @NonNull
  public final WebView webView;

  public ActivityLiveAccountSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar, Button btStartLive, RecyclerView rvTarget,
      TextView tvEmpty, TextView tvLoginTips, WebView webView) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
    // the header.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btStartLive = btStartLive;
    this.rvTarget = rvTarget;
    this.tvEmpty = tvEmpty;
    this.tvLoginTips = tvLoginTips;
    this.webView = webView;
  }

  @NonNull
  public static ActivityLiveAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload with null, which then inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLiveAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The Object component is checked and cast inside the library call. With a null parent, the
    // root's XML layout params are not resolved against any container.
    return ViewDataBinding.<ActivityLiveAccountSelectBinding>inflateInternal(inflater, R.layout.activity_live_account_select, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLiveAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveAccountSelectBinding>inflateInternal(inflater, R.layout.activity_live_account_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityLiveAccountSelectBinding bind(@NonNull View view) {
    // view must be the root inflated from activity_live_account_select. The result is cast to this
    // type.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLiveAccountSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveAccountSelectBinding)bind(component, view, R.layout.activity_live_account_select);
  }
}
