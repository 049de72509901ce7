/*
 * Binds a scrolling filter screen whose inner LinearLayout includes three sub-layouts and hosts
 * two fragment containers. Each included layout has its own child binding, observed as a local
 * field: a change to the whole child object 0, 1 or 2 sets bit 0x1, 0x2 or 0x4. invalidateAll,
 * setLifecycleOwner, hasPendingBindings and executeBindings each pass on to the three children as
 * well. The only value this binding writes is the chemist_type string, set on headerPanel during a
 * full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalveno.seliconPlus.everest.R;

import app.chemist.ui.ChemistFilterViewModel;

public class MarketFilterBindingImpl extends FragmentHostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The LinearLayout in slot 1 includes filter_top_layout, filter_status_layout and
        // filter_spinner_layout, whose bindings land in slots 2, 3 and 4 of the 7-slot array.
        sIncludes.setIncludes(1, new String[] {"filter_top_layout", "filter_status_layout", "filter_spinner_layout"}, new int[] {2, 3, 4}, new int[] {R.layout.filter_top_layout, R.layout.filter_status_layout, R.layout.filter_spinner_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.market_fragment_container, 5);
        sViewsWithIds.put(R.id.segment_sub_segment_fragment_container, 6);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // variables
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MarketFilterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MarketFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, matching the
        // three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (SpinnerFieldBinding) bindings[4]
            , (SpinnerBinding) bindings[3]
            , (ActionButtonBinding) bindings[2]
            , (FragmentContainerView) bindings[5]
            , (FragmentContainerView) bindings[6]
            );
        // Registers each child as contained by this binding, so a rebind the child requests goes
        // through this binding.
        this.setContainedBinding(headerPanel);
        this.setContainedBinding(filterPanel);
        this.setContainedBinding(footerPanel);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerPanel.hasPendingBindings()) {
            return true;
        }
        if (filterPanel.hasPendingBindings()) {
            return true;
        }
        if (headerPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-refresh bit; the children are invalidated too, so each rewrites its
            // own views on the next pass.
            mDirtyFlags = 0x10L;
        }
        footerPanel.invalidateAll();
        filterPanel.invalidateAll();
        headerPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to each child so that LiveData bound inside the included layouts
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        footerPanel.setLifecycleOwner(lifecycleOwner);
        filterPanel.setLifecycleOwner(lifecycleOwner);
        headerPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies the child that changed: 0 is the ActionButtonBinding from
        // filter_top_layout, 1 the SpinnerBinding, 2 the SpinnerFieldBinding; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onFilterTopChanged((ActionButtonBinding) object, fieldId);
            case 1 :
                return onFilterStatusChanged((SpinnerBinding) object, fieldId);
            case 2 :
                return onFilterSpinnerChanged((SpinnerFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFilterTopChanged(ActionButtonBinding Object, int fieldId) {
        // Only fieldId 0 sets a bit and returns true; any other field id of the child returns
        // false and marks nothing.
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
    private boolean onFilterStatusChanged(SpinnerBinding Object, int fieldId) {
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
    private boolean onFilterSpinnerChanged(SpinnerFieldBinding Object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ChemistFilterViewModel ViewModel) {
        // Stores the view model without setting a dirty bit or scheduling a rebind;
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header's selected value is set from the chemist_type resource only on a full
        // refresh, not when a single child has changed.
        if ((dirtyFlags & 0x10L) != 0) {
            headerPanel.setSelectedValue(getRoot().getResources().getString(R.string.chemist_type));
        }
        // Each child runs its own pending bindings right after this one, within the same pass.
        executeBindingsOn(footerPanel);
        executeBindingsOn(filterPanel);
        executeBindingsOn(headerPanel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 284 is routed to setViewModel; any other id returns false.
        if (284 == variableId) {
            setViewModel((ChemistFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
