/*
 * Binds a filter screen whose scroll view holds a linear container with two included layouts, a
 * top action layout and a spinner field, plus a fragment container. Construction maps the inflated
 * views into a five-slot array and wires the includes as child bindings. It then calls
 * invalidateAll, which schedules a pass that presets the spinner to the user-role string.
 * Afterwards, changes reported by either include only set a dirty bit. Every pass of
 * executeBindings forwards to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import app.fieldforce.FieldForceViewModel;

import com.dalveno.seliconPlus.everest.R;

public class MarketFilterBinding3 extends FragmentFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, contains the two includes, which land in slots 2 and 3; slot 4
        // is the fragment container, found by its view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"filter_top_layout", "filter_spinner_layout"},
            new int[] {2, 3},
            new int[] {R.layout.filter_top_layout,
                R.layout.filter_spinner_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.market_fragment_container, 4);
    }
    private final NestedScrollView scrollView;
    private final LinearLayout container;

    public MarketFilterBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MarketFilterBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: field 0 is the spinner include and field 1 the top
        // include, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ActionButtonBinding) bindings[2]
            , (FragmentContainerView) bindings[4]
            , (SpinnerFieldBinding) bindings[3]
            );
        setContainedBinding(this.topFilterLayout);
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the tag does not stay on
        // the inflated view.
        this.scrollView.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        setContainedBinding(this.spinnerFilterLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone marks a full refresh, and it is the only
                // bit executeBindings checks for this layout's own views.
                mDirtyFlags = 0x8L;
        }
        topFilterLayout.invalidateAll();
        spinnerFilterLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topFilterLayout.hasPendingBindings()) {
            return true;
        }
        if (spinnerFilterLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(FieldForceViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the includes observe LiveData under the same lifecycle as this
        // binding.
        topFilterLayout.setLifecycleOwner(lifecycleOwner);
        spinnerFilterLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSpinnerChanged((SpinnerFieldBinding) object, fieldId);
            case 1 :
                return onFilterChanged((ActionButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSpinnerChanged(SpinnerFieldBinding Spinner, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFilterChanged(ActionButtonBinding Filter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, for example at construction. A pass caused only by an
        // include change (flags 0x1 or 0x2) leaves the spinner's selected value untouched.
        if ((dirtyFlags & 0x8L) != 0) {
            this.spinnerFilterLayout.setSelectedValue(getRoot().getResources().getString(R.string.user_role));
        }
        executeBindingsOn(topFilterLayout);
        executeBindingsOn(spinnerFilterLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
