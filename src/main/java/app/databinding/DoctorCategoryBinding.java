/*
 * Binds a scrollable form with a cancel image, a done button, a fragment container, a text input
 * and an included spinner layout, and sets the spinner's selected value to the doctor-category
 * string. Most work is forwarded to the included SpinnerFieldBinding: the constructor registers it
 * as a child, and lifecycle owner, invalidation, pending checks and each binding pass all pass
 * through to it. The resource string is written only on the pass after invalidateAll, since only
 * that method sets bit 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.textfield.TextInputLayout;

public class DoctorCategoryBinding extends TextInputFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        // There are seven slots in all. The include rule says the view in slot 1 holds
        // filter_spinner_layout, and that layout's binding lands in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(1, new String[]{"filter_spinner_layout"}, new int[]{2}, new int[]{R.layout.filter_spinner_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_cancel, 3);
        viewIdMap.put(R.id.btn_done, 4);
        viewIdMap.put(R.id.market_fragment_container, 5);
        viewIdMap.put(R.id.et_average_rx_count, 6);
    }

    private long dirtyFlags = -1L;
    private final NestedScrollView scrollContainer;
    private final LinearLayout contentLayout;

    public DoctorCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private DoctorCategoryBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The 1 is the count of observed local fields, which matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1, (Button) bindings[4],
                (SpinnerFieldBinding) bindings[2], (TextInputLayout) bindings[6],
                (ImageView) bindings[3], (FragmentContainerView) bindings[5]);
        // Registers the included binding as a child so it follows this binding's rebinds.
        setContainedBinding(this.filterSpinnerLayout);
        this.scrollContainer = (NestedScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 when the object watched at local id 0 reports field 0. executeBindings tests
     * only 0x4, so this bit writes nothing by itself; it marks the binding pending until the next
     * pass clears it.
     */
    private boolean onChangeVmFilterLiveData(SpinnerFieldBinding vmFilterLiveData,
                                             int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmFilterLiveData((SpinnerFieldBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so LiveData observed by the included layout follows the same
        // lifecycle.
        this.filterSpinnerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The string is looked up from the root's resources on each invalidate pass, not
            // cached.
            this.filterSpinnerLayout.setSelectedValue(getRoot().getResources().getString(R.string.doctor_category));
        }
        // Runs the child's pending pass right after the parent sets its value, so the value shows
        // in the same pass.
        ViewDataBinding.executeBindingsOn(this.filterSpinnerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending child also counts as pending for this binding.
        if (this.filterSpinnerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The child is invalidated before requestRebind, so it is already dirty when the parent's
        // pass calls executeBindingsOn.
        this.filterSpinnerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
