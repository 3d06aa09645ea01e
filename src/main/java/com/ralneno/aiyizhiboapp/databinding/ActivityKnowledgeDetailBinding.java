/*
 * Holds typed references to the knowledge detail screen: the included white header binding and one
 * recycler view. Subclasses locate both views and pass them to the constructor. The static inflate
 * and bind methods hand off to the library with R.layout.activity_knowledge_detail. The short
 * overloads here pass null as the component rather than the DataBindingUtil default.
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
 * Binding for activity_knowledge_detail. Each public field holds one view from that layout and is
 * assigned once in the constructor.
 */
public abstract class ActivityKnowledgeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final RecyclerView rvTarget;

  public ActivityKnowledgeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar, RecyclerView rvTarget) {
    // _localFieldCount is the number of observable fields the subclass tracks, which is one for
    // the header.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvTarget = rvTarget;
  }

  @NonNull
  public static ActivityKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root and a null component are used, so the tree is built without a parent and without
    // a default component.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKnowledgeDetailBinding>inflateInternal(inflater, R.layout.activity_knowledge_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new root is not added
    // to it.
    return ViewDataBinding.<ActivityKnowledgeDetailBinding>inflateInternal(inflater, R.layout.activity_knowledge_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards a null component, so a default set on DataBindingUtil never reaches this path.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityKnowledgeDetailBinding bind(@NonNull View view) {
    // Also passes null, unlike the bind methods of the other screens' bindings.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityKnowledgeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; view must be the root of a hierarchy inflated from
    // activity_knowledge_detail.
    return (ActivityKnowledgeDetailBinding)bind(component, view, R.layout.activity_knowledge_detail);
  }
}
