/*
 * Fills the ViewReplyConfigLayoutBinding fields from an inflated view tree and keeps its rebind
 * bookkeeping. The static tables tell mapBindings to use 68 slots: slot 1 hosts one included
 * layout whose binding goes to slot 2, and each listed view id gets its own slot. The private
 * constructor then casts slot by slot into the superclass fields. No variables or expressions are
 * bound here, so a pass only clears the flags and forwards to the included binding. mDirtyFlags is
 * read and written under this object's lock: invalidateAll sets bit 1, a whole-object change in
 * the include sets bit 0, and executeBindings resets it to zero.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ralneno.aiyizhiboapp.BR;

public class ViewReplyConfigLayoutBindingImpl extends ViewReplyConfigLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run 0 to 67. Slot 0 is the root, 1 and 2 belong to the include, and sViewsWithIds
        // fills 3 to 67, so this count must match the 68 passed to mapBindings and cover every
        // slot index used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(68);
        // Slot 1, later llTextReplayConfig, hosts the include named
        // layout_more_interact_container, and that include's binding is stored in slot 2, which
        // the constructor casts to LayoutMoreInteractContainerBinding.
        sIncludes.setIncludes(1,
            new String[] {"layout_more_interact_container"},
            new int[] {2},
            new int[] {2131493147});
        // Each put maps a view id to a slot, letting mapBindings place views found by id; for
        // example the last put targets slot 67, and bindings[67] becomes btnClearGoodsInfo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296994, 3);
        sViewsWithIds.put(2131296995, 4);
        sViewsWithIds.put(2131297534, 5);
        sViewsWithIds.put(2131297427, 6);
        sViewsWithIds.put(2131297426, 7);
        sViewsWithIds.put(2131297428, 8);
        sViewsWithIds.put(2131296997, 9);
        sViewsWithIds.put(2131297535, 10);
        sViewsWithIds.put(2131297430, 11);
        sViewsWithIds.put(2131297429, 12);
        sViewsWithIds.put(2131296996, 13);
        sViewsWithIds.put(2131296437, 14);
        sViewsWithIds.put(2131297089, 15);
        sViewsWithIds.put(2131296823, 16);
        sViewsWithIds.put(2131297901, 17);
        sViewsWithIds.put(2131297599, 18);
        sViewsWithIds.put(2131298206, 19);
        sViewsWithIds.put(2131297065, 20);
        sViewsWithIds.put(2131298189, 21);
        sViewsWithIds.put(2131297159, 22);
        sViewsWithIds.put(2131297565, 23);
        sViewsWithIds.put(2131297487, 24);
        sViewsWithIds.put(2131297486, 25);
        sViewsWithIds.put(2131297158, 26);
        sViewsWithIds.put(2131297042, 27);
        sViewsWithIds.put(2131297543, 28);
        sViewsWithIds.put(2131297451, 29);
        sViewsWithIds.put(2131297450, 30);
        sViewsWithIds.put(2131297157, 31);
        sViewsWithIds.put(2131297564, 32);
        sViewsWithIds.put(2131297484, 33);
        sViewsWithIds.put(2131297483, 34);
        sViewsWithIds.put(2131297485, 35);
        sViewsWithIds.put(2131296605, 36);
        sViewsWithIds.put(2131297566, 37);
        sViewsWithIds.put(2131297489, 38);
        sViewsWithIds.put(2131297488, 39);
        sViewsWithIds.put(2131297552, 40);
        sViewsWithIds.put(2131297465, 41);
        sViewsWithIds.put(2131297464, 42);
        sViewsWithIds.put(2131296988, 43);
        sViewsWithIds.put(2131297629, 44);
        sViewsWithIds.put(2131297586, 45);
        sViewsWithIds.put(2131298193, 46);
        sViewsWithIds.put(2131297151, 47);
        sViewsWithIds.put(2131296807, 48);
        sViewsWithIds.put(2131298208, 49);
        sViewsWithIds.put(2131296870, 50);
        sViewsWithIds.put(2131298191, 51);
        sViewsWithIds.put(2131297600, 52);
        sViewsWithIds.put(2131298201, 53);
        sViewsWithIds.put(2131297066, 54);
        sViewsWithIds.put(2131298188, 55);
        sViewsWithIds.put(2131297048, 56);
        sViewsWithIds.put(2131297532, 57);
        sViewsWithIds.put(2131297422, 58);
        sViewsWithIds.put(2131297421, 59);
        sViewsWithIds.put(2131297420, 60);
        sViewsWithIds.put(2131296982, 61);
        sViewsWithIds.put(2131296569, 62);
        sViewsWithIds.put(2131297592, 63);
        sViewsWithIds.put(2131298198, 64);
        sViewsWithIds.put(2131297041, 65);
        sViewsWithIds.put(2131296585, 66);
        sViewsWithIds.put(2131296414, 67);
    }
    /**
     * Root LinearLayout taken from slot 0; it has no public field and is used here only so its tag
     * can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks the root once and returns the 68-slot array. The private constructor then
     * casts by position, so a slot holding a different view type than expected fails there with
     * ClassCastException.
     */
    public ViewReplyConfigLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private ViewReplyConfigLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single setContainedBinding registration
        // below and the one case in onFieldChange. The casts follow the superclass parameter
        // order, not slot order, so for instance btnSelectAI is taken from slot 14.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[67]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[62]
            , (android.widget.EditText) bindings[66]
            , (android.widget.EditText) bindings[36]
            , (com.ralneno.aiyizhiboapp.databinding.LayoutMoreInteractContainerBinding) bindings[2]
            , (android.widget.ImageView) bindings[48]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[56]
            , (com.ralneno.aiyizhiboapp.view.listview.LinearLayoutForListView) bindings[20]
            , (com.ralneno.aiyizhiboapp.view.listview.LinearLayoutForListView) bindings[54]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RadioButton) bindings[60]
            , (android.widget.RadioButton) bindings[59]
            , (android.widget.RadioButton) bindings[58]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioGroup) bindings[57]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.RadioGroup) bindings[40]
            , (android.widget.RadioGroup) bindings[32]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.RadioGroup) bindings[37]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[49]
            );
        // Registers the include as local field 0, so its change notifications reach onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.includedMoreInteractContainer);
        // Resets the tags on the include host and, below, on the root to null after mapping, so
        // later code reads null there rather than a leftover value.
        this.llTextReplayConfig.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so a later lookup of the binding on that view
        // returns this object.
        setRootTag(root);
        // Runs last because it touches includedMoreInteractContainer and requests a rebind, both
        // of which need the fields set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces a pending bit 0 with bit 1; nothing is lost because
                // executeBindings treats any nonzero value the same.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its own views are refreshed on the next pass rather
        // than only this binding's.
        includedMoreInteractContainer.invalidateAll();
        // Schedules a pass instead of running bindings now, so several invalidations before that
        // pass lead to one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the read of this object's flags is locked; the include is then asked
            // separately, so pending work in either one reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedMoreInteractContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are bound in this layout, so nothing is stored and the call reports true
        // for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware observation in it follows the
        // same lifecycle as this binding.
        includedMoreInteractContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id falls through to false, so no rebind is
        // requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedMoreInteractContainer((com.ralneno.aiyizhiboapp.databinding.LayoutMoreInteractContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedMoreInteractContainer(LayoutMoreInteractContainerBinding IncludedMoreInteractContainer, int fieldId) {
        // Only a whole-object notification marks bit 0; a change to a single property of the
        // include returns false and is left to the include's own binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the pass runs, so a change that arrives during it sets them
            // again and requests another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // There are no expressions of this layout's own to evaluate, so the pass only runs the
        // include's pending bindings.
        executeBindingsOn(includedMoreInteractContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedMoreInteractContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
