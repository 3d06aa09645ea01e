/*
 * Holds typed references to the knowledge library screen's views: the white header as its own
 * binding, a check box, two relative layouts, a refresh layout, a recycler view and a confirm text
 * view. Each field is final and is assigned once by the constructor from views a subclass has
 * already found. The static inflate and bind methods only choose a parent and a component. They
 * then pass R.layout.activity_knowledge_library to the library, which returns the concrete
 * subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralneno.aiyizhiboapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_knowledge_library. Each public field holds one view from that layout.
 */
public abstract class ActivityKnowledgeLibraryBinding extends ViewDataBinding {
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
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvConfirm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the included
   * header counts as one.
   */
  public ActivityKnowledgeLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewCommonHeaderWhiteBinding actionBar, CheckBox cbCheck, RelativeLayout rlStore, RelativeLayout rlTool, RecyclerView rvTarget, SmartRefreshLayout smartRefreshLayout, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.cbCheck = cbCheck;
    this.rlStore = rlStore;
    this.rlTool = rlTool;
    this.rvTarget = rvTarget;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityKnowledgeLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null if
    // none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityKnowledgeLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters, and the inflated root is
    // left unattached.
    return ViewDataBinding.<ActivityKnowledgeLibraryBinding>inflateInternal(inflater, R.layout.activity_knowledge_library, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKnowledgeLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, as the three-argument inflate does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityKnowledgeLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false inflate the tree without any parent.
    return ViewDataBinding.<ActivityKnowledgeLibraryBinding>inflateInternal(inflater, R.layout.activity_knowledge_library, null, false, component);
  }

  public static ActivityKnowledgeLibraryBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityKnowledgeLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; view must be the root of a hierarchy inflated from
    // activity_knowledge_library.
    return (ActivityKnowledgeLibraryBinding)bind(component, view, R.layout.activity_knowledge_library);
  }
}
