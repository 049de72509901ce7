/*
 * Binds a layout holding a RecyclerView and an included count header to a TeamTrackingViewModel.
 * setViewModel marks a dirty bit and requests a rebind. executeBindings then reads the view
 * model's members LiveData, observes it as local field 0 and writes the list size into the header
 * binding. Dirty bits live in mDirtyFlags under the object lock: setters and change callbacks OR
 * bits in, and executeBindings takes and clears them all at once. The header binding is
 * invalidated, executed and given the lifecycle owner together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.fieldforce.TeamTrackingViewModel;
import app.model.CustomerProfile;

import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class ListSummaryBinding extends RecyclerBinding9 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x8. Bits: 0x1
     * means the members LiveData changed, 0x2 the header binding changed, 0x4 the view model was
     * set and 0x8 a full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Three slots match the mapBindings count below. Slot 0 is the root layout, slot 1 the
        // count layout included inside slot 0, and slot 2 the RecyclerView found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        String[] includedLayouts = {"list_summary_count_layout"};
        sIncludes.setIncludes(0, includedLayouts, new int[]{1}, new int[]{R.layout.list_summary_count_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public ListSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: 0 is the members LiveData and 1 is the included header.
        // onFieldChange dispatches on these same indexes.
        super(bindingComponent, root, 2, (IntegerValueBinding) bindings[1], (RecyclerView) bindings[2]);

        // Makes the header a child binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(headerView);

        rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((LiveData<List<CustomerProfile>>) object, fieldId);
            case 1:
                return onChangeSummaryLayout((IntegerValueBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData bound inside the included header is observed with the same owner.
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets the variable value
     *
     * @param viewModel the variable value to set
     */
    @Override
    public void setViewModel(@Nullable TeamTrackingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is inside the 0xD mask, so the next pass rereads the members list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        TeamTrackingViewModel teamTrackingViewModel = this.viewModel;
        LiveData<List<CustomerProfile>> memberList = null;
        List<CustomerProfile> memberData = null;

        // 0xD is 0x1, 0x4 and 0x8 combined, so a header-only change (0x2) skips this block.
        // Example: the LiveData emits a list of 5 profiles and onChangeData sets 0x1. Then 0x1 &
        // 0xD is nonzero, memberCount becomes 5 and the header receives 5.
        long arrayGroupItems = dirtyFlags & 0xDL;
        int memberCount = 0;
        // read member list from view model
        if (arrayGroupItems != 0) {
            if (teamTrackingViewModel != null) {
                memberList = teamTrackingViewModel.getMembers();
            }
            // Called even when memberList is null, so local field 0 follows the current view
            // model's LiveData. Emissions then come back through onFieldChange case 0.
            updateLiveDataRegistration(0, memberList);
            memberData = memberList != null ? memberList.getValue() : null;


            // A null view model, null LiveData or unset value each give 0.
            memberCount = memberData != null ? memberData.size() : 0;
        }

        if (arrayGroupItems != 0) {

            this.headerView.setIntValue(memberCount);
        }
        // Runs whatever the flags are, so the header's own pending bindings are flushed in the
        // same pass.
        executeBindingsOn(this.headerView);


    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidating the header as well makes a full pass redraw both bindings.
        headerView.invalidateAll();
        requestRebind();
    }

    /**
     * Only fieldId 0 is handled. Returning true tells ViewDataBinding to schedule a rebind, and
     * any other id is ignored.
     */
    private boolean onChangeData(LiveData<List<CustomerProfile>> view, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryLayout(IntegerValueBinding view, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 284 is the id that setViewModel notifies with. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (284 == variableId) {
            setViewModel((TeamTrackingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
