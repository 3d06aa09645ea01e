/*
 * Holds typed handles to the views of one layout: an included white header, a Button, two
 * EditTexts, two LinearLayouts and a RelativeLayout. A subclass fills them through the constructor
 * from the mapped view tree. The static inflate and bind overloads use a single fixed layout id to
 * create that subclass, and nothing here reads or changes view content.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrivateModelConfigBinding extends ViewDataBinding {

    /**
     * This is the header's binding rather than a View, so its views are reached through it.
     */
    public final ViewCommonHeaderWhiteBinding actionBar;

    public final Button btnAdd;

    public final EditText etAddress;

    public final EditText etKey;

    public final LinearLayout llConfigContainer;

    public final LinearLayout llLevelContainer;

    public final RelativeLayout rlConfigContainer;

    public ActivityPrivateModelConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewCommonHeaderWhiteBinding actionBar, Button btnAdd, EditText etAddress, EditText etKey,
        LinearLayout llConfigContainer, LinearLayout llLevelContainer, RelativeLayout rlConfigContainer) {
        // The subclass passes 1 here, for the observed header binding.
        super(_bindingComponent, _root, _localFieldCount);
        // etAddress and etKey share the EditText type, so passing them in the wrong order would
        // compile and silently swap the two handles.
        this.actionBar = actionBar;
        this.btnAdd = btnAdd;
        this.etAddress = etAddress;
        this.etKey = etKey;
        this.llConfigContainer = llConfigContainer;
        this.llLevelContainer = llLevelContainer;
        this.rlConfigContainer = rlConfigContainer;
    }

    public static ActivityPrivateModelConfigBinding inflate(LayoutInflater inflater) {
        // The null argument resolves to the (LayoutInflater, Object) overload, which inflates with
        // no parent and does not attach.
        return inflate(inflater, null);
    }

    public static ActivityPrivateModelConfigBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, null);
    }

    @Deprecated
    public static ActivityPrivateModelConfigBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToParent, Object component) {
        // Every inflate overload reaches this call, and the id picks the layout to inflate.
        return ViewDataBinding.<ActivityPrivateModelConfigBinding>inflateInternal(inflater, 2131492937, root, attachToParent, component);
    }

    @Deprecated
    public static ActivityPrivateModelConfigBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<ActivityPrivateModelConfigBinding>inflateInternal(inflater, 2131492937, null, false, component);
    }

    public static ActivityPrivateModelConfigBinding bind(View view) {
        // The null argument selects the (View, Object) overload.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityPrivateModelConfigBinding bind(View view, Object component) {
        // The view should be a root inflated from this same layout id, and the returned binding is
        // cast to this type.
        return (ActivityPrivateModelConfigBinding)bind(component, view, 2131492937);
    }
}
