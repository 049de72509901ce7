/*
 * Binds a scrolling screen whose LinearLayout holds three included filter layouts and a
 * FragmentContainerView, with no variables of its own. The included bindings go to
 * TabContainerBinding and are registered as contained bindings. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each reach all three includes. A change reported by an
 * include sets that include's own dirty bit. executeBindings reads none of the bits; it just runs
 * the three child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.dalveno.seliconPlus.everest.R;

public class MarketFragmentBinding6 extends TabContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The three includes sit inside the container at slot 1 and take slots 2, 3 and 4, in the
        // order top, status and month-year. Slot 5 is the fragment container, found by id.
        sIncludes.setIncludes(1, new String[] { "filter_top_layout", "filter_status_layout", "filter_month_year_layout" },
                new int[] { 2, 3, 4 },
                new int[] { R.layout.filter_top_layout, R.layout.filter_status_layout, R.layout.filter_month_year_layout });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.market_fragment_container, 5);
    }

    // views
    @NonNull
    private final NestedScrollView scrollView;

    @NonNull
    private final LinearLayout container;

    private long dirtyFlags = -1L;

    public MarketFragmentBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MarketFragmentBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go to the superclass from slot 4 down to slot 2, then the fragment container
        // from slot 5. Each cast must match the layout of its include, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 3, (app.databinding.PairedSlotBindingBase) bindings[4],
                (app.databinding.SpinnerBinding) bindings[3], (app.databinding.ActionButtonBinding) bindings[2],
                (androidx.fragment.app.FragmentContainerView) bindings[5]);
        // Links each include to this binding, so a rebind the include requests runs through this
        // binding.
        this.setContainedBinding(this.regionLayout);
        this.setContainedBinding(this.depotLayout);
        this.setContainedBinding(this.actionButtonBinding);

        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (actionButtonBinding.hasPendingBindings()) {
            return true;
        }
        if (depotLayout.hasPendingBindings()) {
            return true;
        }
        if (regionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the all-invalidated bit, kept apart from the per-include bits 0x1, 0x2 and
            // 0x4.
            dirtyFlags = 0x8L;
        }
        actionButtonBinding.invalidateAll();
        depotLayout.invalidateAll();
        regionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the observed include bindings, matching localFieldCount
        // 3. Each handler reacts only to field id 0, a change of the whole object, and sets its
        // own bit.
        switch (localFieldId) {
            case 0:
                return onChangeFilterTopLayout((ActionButtonBinding) object, fieldId);
            case 1:
                return onChangeFilterStatusLayout((SpinnerBinding) object, fieldId);
            case 2:
                return onChangeFilterMonthYearLayout((PairedSlotBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFilterTopLayout(ActionButtonBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterMonthYearLayout(PairedSlotBindingBase binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterStatusLayout(SpinnerBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included layouts observe LiveData against the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        actionButtonBinding.setLifecycleOwner(lifecycleOwner);
        depotLayout.setLifecycleOwner(lifecycleOwner);
        regionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because no view in this layout depends on
            // them. Each child decides for itself what to rebind.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(actionButtonBinding);
        ViewDataBinding.executeBindingsOn(depotLayout);
        ViewDataBinding.executeBindingsOn(regionLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
