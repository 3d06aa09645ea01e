/*
 * Declares the binding type for fragment_home_webview, which exposes one WebView field set once in
 * the constructor. The inflate and bind methods pass R.layout.fragment_home_webview to
 * ViewDataBinding and return the result as this type. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Binding for fragment_home_webview. Each public field holds one view from that layout.
 */
public abstract class FragmentHomeWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView homeWebView;

  /**
   * _localFieldCount is the number of observed fields, and the implementing class passes 0.
   * homeWebView is kept as a final field.
   */
  public FragmentHomeWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView homeWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeWebView = homeWebView;
  }

  @NonNull
  public static FragmentHomeWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The new view takes layout parameters from root. It is added to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<FragmentHomeWebviewBinding>inflateInternal(inflater, R.layout.fragment_home_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated view has no parent and is not attached anywhere.
    return ViewDataBinding.<FragmentHomeWebviewBinding>inflateInternal(inflater, R.layout.fragment_home_webview, null, false, component);
  }

  public static FragmentHomeWebviewBinding bind(@NonNull View view) {
    // The view has to be the root of an inflated fragment_home_webview, because the result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentHomeWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for the layout id, and the cast narrows it to this type.
    return (FragmentHomeWebviewBinding)bind(component, view, R.layout.fragment_home_webview);
  }
}
