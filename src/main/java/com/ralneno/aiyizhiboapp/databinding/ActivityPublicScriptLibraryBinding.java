/*
 * Exposes the header include, the tab strip and the list of activity_public_script_library as
 * typed fields, and offers the static ways to obtain such a binding. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id. Both bind overloads end in
 * ViewDataBinding.bind, and ActivityPublicScriptLibraryBindingImpl hands the views to the
 * constructor below.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for activity_public_script_library. Each public field holds one view from that layout and is
 * assigned once in the constructor.
 */
public abstract class ActivityPublicScriptLibraryBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final TabLayout tlScriptGroup;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
   * the header binding alone.
   */
  public ActivityPublicScriptLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar, RecyclerView rvTarget, TabLayout tlScriptGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvTarget = rvTarget;
    this.tlScriptGroup = tlScriptGroup;
  }

  @NonNull
  public static ActivityPublicScriptLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // The null argument selects the deprecated Object-component overload, so inflation uses no
    // DataBindingComponent.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityPublicScriptLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back unattached, so the caller must
    // place getRoot() itself, for example with setContentView.
    return ViewDataBinding.<ActivityPublicScriptLibraryBinding>inflateInternal(inflater, R.layout.activity_public_script_library, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPublicScriptLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicScriptLibraryBinding>inflateInternal(inflater, R.layout.activity_public_script_library, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicScriptLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component, the same as calling the deprecated four-argument form with
    // null.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityPublicScriptLibraryBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityPublicScriptLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by layout id, so view must be the root of
    // activity_public_script_library for the cast to hold.
    return (ActivityPublicScriptLibraryBinding)bind(component, view, R.layout.activity_public_script_library);
  }
}
