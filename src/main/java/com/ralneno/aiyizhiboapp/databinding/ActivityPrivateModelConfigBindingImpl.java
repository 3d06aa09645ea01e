/*
 * Binds a layout whose root RelativeLayout holds a LinearLayout with an included white header,
 * plus six views found by id. The constructor maps the tree once into a nine-slot array and passes
 * the slots to the superclass in that class's parameter order. The only run-time state is a dirty
 * mask marking a header change or full invalidation. The binding pass clears the mask and runs the
 * header, since nothing else here is bound.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPrivateModelConfigBindingImpl extends ActivityPrivateModelConfigBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The nine slots are root 0, LinearLayout 1, header include 2, and six id-mapped views in
        // slots 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"view_common_header_white"},
            new int[] {2},
            new int[] {2131493336});
        sViewsWithIds = new SparseIntArray();
        // As the constructor casts show, slot 3 goes to rlConfigContainer, slots 4 and 5 to the
        // two LinearLayouts, slots 6 and 7 to etAddress and etKey, and slot 8 to btnAdd.
        sViewsWithIds.put(2131297584, 3);
        sViewsWithIds.put(2131297014, 4);
        sViewsWithIds.put(2131297052, 5);
        sViewsWithIds.put(2131296571, 6);
        sViewsWithIds.put(2131296588, 7);
        sViewsWithIds.put(2131296407, 8);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public ActivityPrivateModelConfigBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Views are located by id or binding tag in a single walk of the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPrivateModelConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnAdd comes first in the argument list although it lives in slot 8. Each cast must
        // match the view type the layout has at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Becomes the header's parent, so the header's rebinds are driven from here.
        setContainedBinding(actionBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root.
        setRootTag(root);
        // This runs once actionBar is assigned, and it schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit, 0x2, is set; any earlier bits are discarded.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding with a clear mask can still be pending if its header has work.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are kept, so true is returned for any id and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the header's LiveData tied to the same lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the header; every other id yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding ActionBar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR preserves any invalidate-all bit, and returning true lets the library
                    // schedule a pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset before the header executes, so updates during that run are not lost but
            // trigger a new pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
