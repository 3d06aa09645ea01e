/*
 * Abstract binding for the common header layout, holding its back icon, title and two right-hand
 * text views as public final fields set by the constructor. Static factories either inflate
 * view_common_header or bind an existing view tree to it. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those go through
 * ViewDataBinding's inflateInternal or bind with the layout id.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for view_common_header. The header without the settings icon: back icon, title and two right-hand texts.
 */
public abstract class ViewCommonHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views that the concrete subclass found in the tree; the base class receives the
   * component, root and observed-field count unchanged.
   */
  public ViewCommonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLeft, TextView tvRight, TextView tvRight2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tvRight = tvRight;
    this.tvRight2 = tvRight2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewCommonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewCommonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments behave as in LayoutInflater.inflate: root supplies
    // layout params, and attachToRoot adds the header to it.
    return ViewDataBinding.<ViewCommonHeaderBinding>inflateInternal(inflater, R.layout.view_common_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewCommonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the header is neither attached nor given layout params from a parent.
    return ViewDataBinding.<ViewCommonHeaderBinding>inflateInternal(inflater, R.layout.view_common_header, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from view_common_header.
   */
  public static ViewCommonHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewCommonHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind being given this layout's id, so the binding it creates is the
    // concrete header binding.
    return (ViewCommonHeaderBinding)bind(component, view, R.layout.view_common_header);
  }
}
