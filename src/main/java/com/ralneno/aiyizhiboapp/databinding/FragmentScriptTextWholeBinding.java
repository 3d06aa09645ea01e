/*
 * Gives callers typed access to two edit fields and two text views of fragment_script_text_whole,
 * and static ways to get a binding for that layout. Every inflate overload ends in inflateInternal
 * with R.layout.fragment_script_text_whole, and every bind overload ends in the base class's bind
 * with the same id. Overloads called without a component forward null, not a default component.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for fragment_script_text_whole. Each public field holds one view from that layout and is
 * assigned once in the constructor.
 */
public abstract class FragmentScriptTextWholeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etGoods;

  @NonNull
  public final EditText etRequire;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvRewrite;

  /**
   * The base constructor has to run before any final field is assigned; the concrete subclass
   * resolves the four views and passes them in this order.
   */
  public FragmentScriptTextWholeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etGoods, EditText etRequire, TextView tvCreate, TextView tvRewrite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGoods = etGoods;
    this.etRequire = etRequire;
    this.tvCreate = tvCreate;
    this.tvRewrite = tvRewrite;
  }

  @NonNull
  public static FragmentScriptTextWholeBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the overload taking an Object component, so the view is inflated with no parent
    // and a null component.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentScriptTextWholeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScriptTextWholeBinding>inflateInternal(inflater, R.layout.fragment_script_text_whole, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScriptTextWholeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the inflater take layout params from that parent even when attachToRoot
    // is false.
    return ViewDataBinding.<FragmentScriptTextWholeBinding>inflateInternal(inflater, R.layout.fragment_script_text_whole, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScriptTextWholeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentScriptTextWholeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentScriptTextWholeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, hence the cast to this class.
    return (FragmentScriptTextWholeBinding)bind(component, view, R.layout.fragment_script_text_whole);
  }
}
