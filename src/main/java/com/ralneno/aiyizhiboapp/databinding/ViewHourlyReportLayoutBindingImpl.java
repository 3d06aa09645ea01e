/*
 * Fills ViewHourlyReportLayoutBinding from an inflated hierarchy: 48 view ids are mapped to slots
 * 1 to 48 of a 49-slot array, slot 0 holds the RelativeLayout root, and the private constructor
 * casts each slot to its view type and passes them on in the parent's field order. The layout
 * binds no variables, so the dirty-flag methods only record and clear one bit.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ViewHourlyReportLayoutBindingImpl extends ViewHourlyReportLayoutBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are array slots; slots bear no relation to field order, so
        // the id registered at slot 42, 2131296408, ends up as btnAddModeRule, the first
        // constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297548, 1);
        sViewsWithIds.put(2131297453, 2);
        sViewsWithIds.put(2131297452, 3);
        sViewsWithIds.put(2131297179, 4);
        sViewsWithIds.put(2131297570, 5);
        sViewsWithIds.put(2131297499, 6);
        sViewsWithIds.put(2131297498, 7);
        sViewsWithIds.put(2131297180, 8);
        sViewsWithIds.put(2131296615, 9);
        sViewsWithIds.put(2131297033, 10);
        sViewsWithIds.put(2131297540, 11);
        sViewsWithIds.put(2131297446, 12);
        sViewsWithIds.put(2131297445, 13);
        sViewsWithIds.put(2131297034, 14);
        sViewsWithIds.put(2131296583, 15);
        sViewsWithIds.put(2131297038, 16);
        sViewsWithIds.put(2131297541, 17);
        sViewsWithIds.put(2131297449, 18);
        sViewsWithIds.put(2131297448, 19);
        sViewsWithIds.put(2131297039, 20);
        sViewsWithIds.put(2131296584, 21);
        sViewsWithIds.put(2131297053, 22);
        sViewsWithIds.put(2131297549, 23);
        sViewsWithIds.put(2131297455, 24);
        sViewsWithIds.put(2131297454, 25);
        sViewsWithIds.put(2131297054, 26);
        sViewsWithIds.put(2131296592, 27);
        sViewsWithIds.put(2131297070, 28);
        sViewsWithIds.put(2131296441, 29);
        sViewsWithIds.put(2131297091, 30);
        sViewsWithIds.put(2131296824, 31);
        sViewsWithIds.put(2131297900, 32);
        sViewsWithIds.put(2131297090, 33);
        sViewsWithIds.put(2131297553, 34);
        sViewsWithIds.put(2131297458, 35);
        sViewsWithIds.put(2131297459, 36);
        sViewsWithIds.put(2131297084, 37);
        sViewsWithIds.put(2131297627, 38);
        sViewsWithIds.put(2131296991, 39);
        sViewsWithIds.put(2131296462, 40);
        sViewsWithIds.put(2131297116, 41);
        sViewsWithIds.put(2131296408, 42);
        sViewsWithIds.put(2131297115, 43);
        sViewsWithIds.put(2131297628, 44);
        sViewsWithIds.put(2131297544, 45);
        sViewsWithIds.put(2131297547, 46);
        sViewsWithIds.put(2131297546, 47);
        sViewsWithIds.put(2131297545, 48);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewHourlyReportLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 covers root slot 0 plus id slots 1 to 48.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ViewHourlyReportLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view its id resolves to, or construction fails with a
        // ClassCastException; the slot sequence begins 42, 29, 40 and ends 44, 32, following the
        // parent's alphabetical parameters.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[29]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioGroup) bindings[45]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.RadioGroup) bindings[34]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.TextView) bindings[32]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag stores this binding on root so it
        // can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is all ones here from its initializer; invalidateAll drops it to 1 and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag since nothing is bound; requestRebind schedules the pass
                // that calls executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared the flags; there are no included child
            // bindings to ask, since sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and keeps nothing, always reporting true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate and no views to update, so clearing the flags
            // is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
