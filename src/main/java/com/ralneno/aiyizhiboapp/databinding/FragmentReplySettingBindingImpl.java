/*
 * Connects the views of the reply-settings layout to the typed fields of
 * FragmentReplySettingBinding, and binds no data values. The static table sends 67 view ids to
 * slots 1 to 67 of a 68-slot array that mapBindings fills from the inflated hierarchy. Slot 0
 * holds the root RelativeLayout. The private constructor casts every slot to its widget type and
 * hands the views to the superclass in that constructor's parameter order. One dirty-flag word,
 * guarded by synchronized(this), records that a rebind is due; executeBindings only clears it, so
 * a rebind changes no view.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class FragmentReplySettingBindingImpl extends FragmentReplySettingBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are matched against view ids while mapBindings walks the hierarchy, and each value
        // is the array slot that receives the matching view. The values run 1 to 67 with no gaps
        // or repeats, and slot 0 is the root, so together they fill the 68-slot array. To add a
        // view, add a key here, raise the size passed to mapBindings, and insert a cast in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked example: the view whose id equals this key lands in bindings[1]. The constructor
        // casts it to LinearLayout and passes it as the thirteenth view argument, after five
        // Buttons, three EditTexts, one ImageView, one CircleImageView and two other
        // LinearLayouts.
        sViewsWithIds.put(2131296994, 1);
        sViewsWithIds.put(2131296995, 2);
        sViewsWithIds.put(2131297534, 3);
        sViewsWithIds.put(2131297427, 4);
        sViewsWithIds.put(2131297426, 5);
        sViewsWithIds.put(2131297428, 6);
        sViewsWithIds.put(2131296997, 7);
        sViewsWithIds.put(2131297535, 8);
        sViewsWithIds.put(2131297430, 9);
        sViewsWithIds.put(2131297429, 10);
        sViewsWithIds.put(2131296996, 11);
        sViewsWithIds.put(2131296437, 12);
        sViewsWithIds.put(2131297089, 13);
        sViewsWithIds.put(2131296823, 14);
        sViewsWithIds.put(2131297901, 15);
        sViewsWithIds.put(2131296822, 16);
        sViewsWithIds.put(2131297136, 17);
        sViewsWithIds.put(2131296419, 18);
        sViewsWithIds.put(2131297631, 19);
        sViewsWithIds.put(2131297957, 20);
        sViewsWithIds.put(2131297156, 21);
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
        sViewsWithIds.put(2131297137, 45);
        sViewsWithIds.put(2131296429, 46);
        sViewsWithIds.put(2131297632, 47);
        sViewsWithIds.put(2131297958, 48);
        sViewsWithIds.put(2131297600, 49);
        sViewsWithIds.put(2131296430, 50);
        sViewsWithIds.put(2131297633, 51);
        sViewsWithIds.put(2131297959, 52);
        sViewsWithIds.put(2131297048, 53);
        sViewsWithIds.put(2131297532, 54);
        sViewsWithIds.put(2131297422, 55);
        sViewsWithIds.put(2131297421, 56);
        sViewsWithIds.put(2131297420, 57);
        sViewsWithIds.put(2131296982, 58);
        sViewsWithIds.put(2131296569, 59);
        sViewsWithIds.put(2131297592, 60);
        sViewsWithIds.put(2131298198, 61);
        sViewsWithIds.put(2131297041, 62);
        sViewsWithIds.put(2131296585, 63);
        sViewsWithIds.put(2131296414, 64);
        sViewsWithIds.put(2131297149, 65);
        sViewsWithIds.put(2131298024, 66);
        sViewsWithIds.put(2131298026, 67);
    }
    /**
     * Root of the layout, taken from slot 0. It is not among the views passed to the superclass,
     * so it is kept here.
     */
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentReplySettingBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns a 68-element Object array. If no view in the tree carries a slot's
        // key, that slot stays null, and casting null yields null, so the matching field is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private FragmentReplySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters. A view of another
        // type in a slot throws ClassCastException here. The leading 0 is the count of observed
        // fields, which fits onFieldChange never reacting to a change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[64]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[50]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[59]
            , (android.widget.EditText) bindings[63]
            , (android.widget.EditText) bindings[36]
            , (android.widget.ImageView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RadioButton) bindings[57]
            , (android.widget.RadioButton) bindings[56]
            , (android.widget.RadioButton) bindings[55]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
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
            , (android.widget.RadioGroup) bindings[54]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.RadioGroup) bindings[40]
            , (android.widget.RadioGroup) bindings[32]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.RadioGroup) bindings[37]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[61]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read on the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can return it for that view later.
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is shared between invalidateAll, hasPendingBindings and executeBindings, and
        // each of them touches it only while holding this lock.
        synchronized(this) {
                // Replaces the all-ones starting value with 1. Only zero versus non-zero matters
                // to hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later, and that pass resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction onward, because the field starts as all ones and
            // invalidateAll leaves it at 1. It stays true until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable is stored and the id is not checked. Every call returns true, whatever the
        // id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change notification never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset and no view is written, so a rebind leaves every view as it
            // was.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
