/*
 * Declares the five views of a layout plus static factories for layout resource 2131493336: every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, passing a null binding component unless one is given.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewCommonHeaderWhiteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLeft;
    @NonNull
    public final android.widget.ImageView ivSetting;
    @NonNull
    public final android.widget.TextView tvRight;
    @NonNull
    public final android.widget.TextView tvRight2;
    @NonNull
    public final android.widget.TextView tvTitle;
    public ViewCommonHeaderWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLeft
        , android.widget.ImageView ivSetting
        , android.widget.TextView tvRight
        , android.widget.TextView tvRight2
        , android.widget.TextView tvTitle
    ) {
        // ViewDataBinding has to be set up before the views are stored;
        // ViewCommonHeaderWhiteBindingImpl passes 0 local fields because it watches no
        // observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivSetting = ivSetting;
        this.tvRight = tvRight;
        this.tvRight2 = tvRight2;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ViewCommonHeaderWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null binding component, so inflation uses no custom component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static ViewCommonHeaderWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the parent only supplies layout params; the cast is needed
        // because inflateInternal returns the base ViewDataBinding type.
        return (ViewCommonHeaderWhiteBinding)ViewDataBinding.inflateInternal(inflater, 2131493336, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewCommonHeaderWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ViewCommonHeaderWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root gets no layout params from a container and is
        // not attached.
        return (ViewCommonHeaderWhiteBinding)ViewDataBinding.inflateInternal(inflater, 2131493336, null, false, bindingComponent);
    }
    public static ViewCommonHeaderWhiteBinding bind(@NonNull View view) {
        // view is expected to be the root inflated from layout 2131493336, since that is the
        // layout id bind looks up.
        return bind(view, null);
    }
    @Deprecated
    public static ViewCommonHeaderWhiteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewCommonHeaderWhiteBinding)ViewDataBinding.bind(bindingComponent, view, 2131493336);
    }
}
