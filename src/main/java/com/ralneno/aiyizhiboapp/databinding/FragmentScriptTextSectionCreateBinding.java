/*
 * Exposes the section recycler view and two text views of fragment_script_text_section_create.
 * Instances are built either by inflating that layout or by wrapping an already inflated root. The
 * inflate overloads converge on inflateInternal with that layout id, and the bind overloads on the
 * base bind. Every overload that takes no component passes null rather than a default component.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for fragment_script_text_section_create. Each public field holds one view from that layout and is
 * assigned once in the constructor.
 */
public abstract class FragmentScriptTextSectionCreateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final TextView tvAddSection;

  @NonNull
  public final TextView tvSave;

  /**
   * Stores the views found by the subclass in final fields, so each reference is fixed for the
   * binding's lifetime.
   */
  public FragmentScriptTextSectionCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSection, TextView tvAddSection, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSection = rvSection;
    this.tvAddSection = tvAddSection;
    this.tvSave = tvSave;
  }

  @NonNull
  public static FragmentScriptTextSectionCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no component: the tree is inflated detached.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentScriptTextSectionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScriptTextSectionCreateBinding>inflateInternal(inflater, R.layout.fragment_script_text_section_create, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScriptTextSectionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root and still returns the binding for the
    // layout's own root.
    return ViewDataBinding.<FragmentScriptTextSectionCreateBinding>inflateInternal(inflater, R.layout.fragment_script_text_section_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScriptTextSectionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentScriptTextSectionCreateBinding bind(@NonNull View view) {
    // A null component means a default one set through DataBindingUtil.setDefaultComponent is not
    // applied.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentScriptTextSectionCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScriptTextSectionCreateBinding)bind(component, view, R.layout.fragment_script_text_section_create);
  }
}
