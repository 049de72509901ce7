/*
 * Holds the views of a doctor-brand row without binding any data. Five views without binding tags
 * are found by id, and the root layout is found by its tag. No variables are declared: setVariable
 * accepts no id and executeBindings writes nothing, only clearing the dirty flags. Any text or
 * chips these views show must be set from outside this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public class DoctorBrandItemBinding extends ChipGroupBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 1 to 5; slot 0 is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_doctor_name_and_code, 1);
        sViewsWithIds.put(R.id.tv_doctor_degree, 2);
        sViewsWithIds.put(R.id.tv_speciality_and_category, 3);
        sViewsWithIds.put(R.id.tv_total_brands, 4);
        sViewsWithIds.put(R.id.cg_brand, 5);
    }
    // views
    private final android.widget.LinearLayout mRootLayout;

    public DoctorBrandItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DoctorBrandItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 local fields means nothing is observed, matching onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit only marks the binding as pending until the next pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, the pass only zeroes the flags, so hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // False for every id, since the layout declares no variables.
        variableSet = false;
        return variableSet;
    }
}
