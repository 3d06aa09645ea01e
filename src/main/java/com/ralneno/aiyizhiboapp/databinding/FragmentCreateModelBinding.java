/*
 * Gives typed access to the RecyclerView and TabLayout of the fragment_create_model layout and
 * creates bindings for it. All inflate overloads end in inflateInternal with this layout's id, and
 * both bind overloads end in ViewDataBinding.bind. The overloads without a component pass null.
 * The library creates the concrete subclass, which looks up the two views and passes them to the
 * constructor.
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
 * Binding for fragment_create_model. Each public field holds one view from that layout and is
 * assigned once in the constructor.
 */
public abstract class FragmentCreateModelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Takes rvTarget before tabLayout, so the subclass must list its array slots in that order.
   */
  public FragmentCreateModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTarget, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTarget = rvTarget;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentCreateModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null selects the Object overload, which inflates with no parent and does not attach.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateModelBinding>inflateInternal(inflater, R.layout.fragment_create_model, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCreateModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root is used only
    // for layout parameters.
    return ViewDataBinding.<FragmentCreateModelBinding>inflateInternal(inflater, R.layout.fragment_create_model, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentCreateModelBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_create_model, with a null component.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentCreateModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateModelBinding)bind(component, view, R.layout.fragment_create_model);
  }
}
