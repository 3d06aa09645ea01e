/*
 * Holds typed references to the views of activity_library_music and offers two routes to them:
 * inflate creates the tree from the layout, and bind wraps a tree that already exists. Overloads
 * without a component pass null and forward to deprecated overloads, which call ViewDataBinding
 * with R.layout.activity_library_music. A concrete subclass pulls six views out of the tree and
 * passes them to the constructor, which stores each in a final field. Unlike the audio bindings,
 * this layout has no refresh layout field.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for activity_library_music. Each public field holds one view from that layout and is
 * assigned once in the constructor.
 */
public abstract class ActivityLibraryMusicBinding extends ViewDataBinding {
  /**
   * This is the included header's binding object, not a View.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final RelativeLayout rlStore;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The subclass passes 1 for _localFieldCount, reserving one observable slot for the header.
   */
  public ActivityLibraryMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar, CheckBox cbCheck, RelativeLayout rlStore, RelativeLayout rlTool, RecyclerView rvTarget, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.cbCheck = cbCheck;
    this.rlStore = rlStore;
    this.rlTool = rlTool;
    this.rvTarget = rvTarget;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityLibraryMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null component is passed straight through rather than the default component.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLibraryMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, which the caller must add to
    // a container itself.
    return ViewDataBinding.<ActivityLibraryMusicBinding>inflateInternal(inflater, R.layout.activity_library_music, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLibraryMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityLibraryMusicBinding>inflateInternal(inflater, R.layout.activity_library_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLibraryMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityLibraryMusicBinding bind(@NonNull View view) {
    // Forwards a null component to the deprecated overload.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLibraryMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_library_music, or the cast to this binding type cannot
    // hold.
    return (ActivityLibraryMusicBinding)bind(component, view, R.layout.activity_library_music);
  }
}
