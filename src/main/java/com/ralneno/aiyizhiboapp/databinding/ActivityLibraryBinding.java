/*
 * Holds typed references to the views of activity_library, which consist of a header include, a
 * TabLayout and a ViewPager. It offers inflate to build a new tree and bind to wrap an existing
 * one. The overloads without a component pass null as the component and forward to deprecated
 * overloads, which call ViewDataBinding with the layout id. A concrete subclass extracts the views
 * and passes them to the constructor, which stores each one once.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for activity_library. Each public field holds one view from that layout and is
 * assigned once in the constructor.
 */
public abstract class ActivityLibraryBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout, not a View; its views are reached through its own
   * fields.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final TabLayout tlLibrary;

  @NonNull
  public final ViewPager vpLibrary;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which reserves that many observable
   * slots.
   */
  public ActivityLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewCommonHeaderWhiteBinding actionBar, TabLayout tlLibrary, ViewPager vpLibrary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tlLibrary = tlLibrary;
    this.vpLibrary = vpLibrary;
  }

  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Unlike the audio bindings, this passes a null component directly instead of
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the tree detached; the caller adds getRoot() to a
    // container.
    return ViewDataBinding.<ActivityLibraryBinding>inflateInternal(inflater, R.layout.activity_library, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityLibraryBinding>inflateInternal(inflater, R.layout.activity_library, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityLibraryBinding bind(@NonNull View view) {
    // The null component is forwarded unchanged to the deprecated overload.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_library, or the cast to this type cannot
    // hold.
    return (ActivityLibraryBinding)bind(component, view, R.layout.activity_library);
  }
}
