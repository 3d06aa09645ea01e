/*
 * Binding type for activity_audio_text_list, holding the included header's binding and a
 * RecyclerView. Static factories inflate the layout or bind an existing view, and the ones without
 * a component pass null. Each path finishes in inflateInternal or the inherited bind with this
 * layout's id, which yields the concrete binding that supplies both fields.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for activity_audio_text_list. Each public field holds one view from that layout and is
 * assigned once in the constructor.
 */
public abstract class ActivityAudioTextListBinding extends ViewDataBinding {
  /**
   * The header's own binding rather than its root View.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  /**
   * Filled from binding slot 2 by the concrete subclass.
   */
  @NonNull
  public final RecyclerView rvTarget;

  /**
   * Takes the header binding and list that the subclass resolved from the inflated tree.
   */
  public ActivityAudioTextListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar, RecyclerView rvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvTarget = rvTarget;
  }

  @NonNull
  public static ActivityAudioTextListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the component overload with null.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAudioTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached root: no parent and attachToRoot false.
    return ViewDataBinding.<ActivityAudioTextListBinding>inflateInternal(inflater, R.layout.activity_audio_text_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAudioTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioTextListBinding>inflateInternal(inflater, R.layout.activity_audio_text_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Null component, as in every other overload here that takes none.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityAudioTextListBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityAudioTextListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding built for the view, and the result is cast to this type.
    return (ActivityAudioTextListBinding)bind(component, view, R.layout.activity_audio_text_list);
  }
}
