/*
 * Resolves the views of the script-select layout into the fields of FragmentScriptSelectBinding.
 * mapBindings fills a 42-slot array: slot 0 with the root RelativeLayout and slots 1 to 41 from
 * the view ids in the static table. The private constructor casts each slot and passes the views
 * on in the superclass's field order. There are no variables or observed fields, so the dirty flag
 * only records that a rebind is due, and executeBindings clears it without touching any view.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class FragmentScriptSelectBindingImpl extends FragmentScriptSelectBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values 1 to 41 each appear once. Together with slot 0 for the root, they match the array
        // size of 42 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297561, 1);
        sViewsWithIds.put(2131297474, 2);
        sViewsWithIds.put(2131297473, 3);
        sViewsWithIds.put(2131297072, 4);
        sViewsWithIds.put(2131297119, 5);
        sViewsWithIds.put(2131296433, 6);
        sViewsWithIds.put(2131297118, 7);
        sViewsWithIds.put(2131296850, 8);
        sViewsWithIds.put(2131297968, 9);
        sViewsWithIds.put(2131296849, 10);
        sViewsWithIds.put(2131297125, 11);
        sViewsWithIds.put(2131296435, 12);
        sViewsWithIds.put(2131297124, 13);
        sViewsWithIds.put(2131296853, 14);
        sViewsWithIds.put(2131297978, 15);
        sViewsWithIds.put(2131296852, 16);
        sViewsWithIds.put(2131297152, 17);
        sViewsWithIds.put(2131298014, 18);
        sViewsWithIds.put(2131297563, 19);
        sViewsWithIds.put(2131297461, 20);
        sViewsWithIds.put(2131297460, 21);
        sViewsWithIds.put(2131297071, 22);
        sViewsWithIds.put(2131296596, 23);
        sViewsWithIds.put(2131297121, 24);
        sViewsWithIds.put(2131297970, 25);
        // Worked example: the view matching this key goes to slot 26. The constructor casts that
        // slot to SeekBar and passes it as sbScriptAnchorPercentage.
        sViewsWithIds.put(2131297655, 26);
        sViewsWithIds.put(2131297971, 27);
        sViewsWithIds.put(2131297127, 28);
        sViewsWithIds.put(2131297980, 29);
        sViewsWithIds.put(2131297657, 30);
        sViewsWithIds.put(2131297981, 31);
        sViewsWithIds.put(2131297139, 32);
        sViewsWithIds.put(2131296436, 33);
        sViewsWithIds.put(2131297637, 34);
        sViewsWithIds.put(2131297987, 35);
        sViewsWithIds.put(2131297134, 36);
        sViewsWithIds.put(2131296434, 37);
        sViewsWithIds.put(2131297635, 38);
        sViewsWithIds.put(2131297975, 39);
        sViewsWithIds.put(2131297605, 40);
        sViewsWithIds.put(2131298026, 41);
    }
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentScriptSelectBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // A slot whose key matches no view stays null and is stored as null in the matching field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentScriptSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in the superclass's parameter order. A view of the wrong type in a slot
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[33]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RelativeLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.SeekBar) bindings[26]
            , (android.widget.SeekBar) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[41]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read on the root, and setRootTag then links the root
        // back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind pass. Once that pass runs, hasPendingBindings reports false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 1. Any non-zero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id without storing it, and always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. The views keep whatever state other code has
            // set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
