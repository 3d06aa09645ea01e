/*
 * Binds a layout whose root FrameLayout holds a LinearLayout with an included white header,
 * followed by 23 views located by id: four LinearLayouts and nineteen TextViews. Construction maps
 * the whole tree once into a 26-slot array and hands the slots to the superclass in its parameter
 * order, which is not slot order. At run time the only tracked state is a dirty mask for the
 * header and for full invalidation. executeBindings clears that mask and forwards the pass to the
 * header, because no expressions are bound here.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPowerUseBaseBindingImpl extends ActivityPowerUseBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 26 slots break down as root (0), the LinearLayout (1), the header include (2) and
        // the 23 id-mapped views (3 to 25). The include lives in slot 1's subtree but is stored in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1,
            new String[] {"view_common_header_white"},
            new int[] {2},
            new int[] {2131493336});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers come from these entries, not from id order. For example, the id on this
        // line fills slot 3, which the constructor passes as llTimesFee, while slot 4 becomes
        // tvPowerText.
        sViewsWithIds.put(2131297163, 3);
        sViewsWithIds.put(2131297939, 4);
        sViewsWithIds.put(2131298111, 5);
        sViewsWithIds.put(2131298115, 6);
        sViewsWithIds.put(2131298113, 7);
        sViewsWithIds.put(2131298114, 8);
        sViewsWithIds.put(2131298116, 9);
        sViewsWithIds.put(2131298117, 10);
        sViewsWithIds.put(2131298112, 11);
        sViewsWithIds.put(2131297182, 12);
        sViewsWithIds.put(2131297934, 13);
        sViewsWithIds.put(2131297936, 14);
        sViewsWithIds.put(2131297165, 15);
        sViewsWithIds.put(2131297941, 16);
        sViewsWithIds.put(2131298122, 17);
        sViewsWithIds.put(2131298121, 18);
        sViewsWithIds.put(2131298119, 19);
        sViewsWithIds.put(2131298123, 20);
        sViewsWithIds.put(2131298120, 21);
        sViewsWithIds.put(2131297183, 22);
        sViewsWithIds.put(2131297940, 23);
        sViewsWithIds.put(2131297930, 24);
        sViewsWithIds.put(2131298118, 25);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public ActivityPowerUseBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once. A view whose id is not listed above and which
        // carries no binding tag gets no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPowerUseBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slot numbers jump around:
        // llTomesTtsFee takes slot 15, llWordTtsFee slot 22 and tvPowerCaptcha slot 24. Moving an
        // id to a different slot means changing the matching cast here, or a handle will point at
        // the wrong view.
        super(bindingComponent, root, 1
            , (com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            );
        // Makes this binding the parent of the header, so the header's rebinds run through this
        // one.
        setContainedBinding(actionBar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the binding tag that inflation placed on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        setRootTag(root);
        // Called last because it uses actionBar, which becomes non-null only once the super call
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the full-invalidation bit, and overwrites whatever was
                // pending, including the initial all-ones mask.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        // The pass is scheduled, not run inline; executeBindings does the work later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's own pending state counts too, so a header-only change still reports work to
        // do.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist on this binding, so any id is accepted with true and the value is
        // dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so LiveData it observes follows the same lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is registered, matching the local field count of 1 passed to the superclass.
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
                    // ORing in bit 0x1 leaves an invalidate-all bit intact, and returning true
                    // requests a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask before running the header means a change raised during that run
            // marks the binding dirty again.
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
