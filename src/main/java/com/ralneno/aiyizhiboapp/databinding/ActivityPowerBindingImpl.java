/*
 * Binds a layout whose root RelativeLayout holds a LinearLayout containing an included white
 * header, plus a TabLayout and a ViewPager found by id. The public constructor walks the inflated
 * tree once through mapBindings and fills a five-slot array, which the private constructor casts
 * into the superclass fields. This binding has no expressions of its own. Its dirty mask records
 * only a header change or a full invalidation, and executeBindings clears the mask and then hands
 * the pass to the header.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPowerBindingImpl extends ActivityPowerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five slots are 0 for the root, 1 for the LinearLayout, 2 for the header included
        // inside slot 1, and 3 and 4 for the two id-mapped views below. The include index 2 here
        // must match the cast of bindings[2] in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"view_common_header_white"},
            new int[] {2},
            new int[] {2131493336});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to an array slot, and mapBindings stores the view carrying
        // that id there. So slot 3 ends up as the TabLayout and slot 4 as the ViewPager.
        sViewsWithIds.put(2131297802, 3);
        sViewsWithIds.put(2131298277, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public ActivityPowerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field id 0 for the header binding, which
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Registers this binding as the header's parent, so the header's rebinds are driven
        // through this one.
        setContainedBinding(actionBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that inflation left on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding can find it from the
        // root view.
        setRootTag(root);
        // This call comes after every assignment because it touches actionBar and starts the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than ORing it: 0x2 is the full-invalidation bit, and
                // this also replaces the all-ones value the field starts with.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so the next pass covers both bindings.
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
        // Pending work can also sit in the header, so it is checked once this binding's own mask
        // is found clear.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This binding holds no variables, so every id is answered with true and the value is not
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes LiveData with the same owner.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, the header, is observed. Any other id returns false, which means no
        // rebind is needed.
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
                    // The OR keeps any pending invalidate-all bit, and returning true asks the
                    // library to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the header runs, so a change raised during that run sets
            // a new bit and leads to another pass.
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
