/*
 * Binds a list screen's root layout and count TextView to a SavedVisitViewModel, and passes the
 * RecyclerView to RecyclerBinding2. Setting the view model marks bit 2 and schedules a rebind.
 * executeBindings then reads the model's visits LiveData, registers it as observed local field 0
 * and writes the list size into the count text. Later changes to that LiveData come back through
 * onFieldChange, set bit 1 and trigger another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;
import app.model.DoctorVisit;
import app.doctorvisit.ui.SavedVisitViewModel;

import java.util.List;

public class ForwardListBinding extends RecyclerBinding2 {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Only the RecyclerView is found by id, at slot 2; slots 0 and 1 are the tagged root layout
     * and count text.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    private final LinearLayout rootLayout;
    private final TextView countText;
    // 1 visits LiveData, 2 viewModel; 4 requests a full rebind.
    private long mDirtyFlags;

    public ForwardListBinding(DataBindingComponent component, View root) {
        // Three slots cover the indices 0 to 2 read by the private constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private ForwardListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observable slot, index 0, which the visits
        // LiveData occupies.
        super(component, root, 1, (RecyclerView) bindings[2]);
        // Starts fully dirty; invalidateAll below then sets bit 4 so the first pass computes the
        // count.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (TextView) bindings[1];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; returning true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0:
                return this.onForwardListChanged((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A change to the observed LiveData arrives with field id 0 and marks bit 1; any other id is
     * ignored and reports no change.
     */
    private boolean onForwardListChanged(LiveData<List<DoctorVisit>> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((SavedVisitViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SavedVisitViewModel viewModel) {
        // mViewModel is declared in RecyclerBinding2; bit 2 makes the next pass fetch the visits
        // LiveData from the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        // Snapshot and clear under the lock so bits set by a setter during the pass are kept for
        // the next one instead of lost.
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int count = 0;
        SavedVisitViewModel viewModel = this.mViewModel;

        // 7 covers bits 1, 2 and 4, so a visits change, a new model or a full rebind each
        // recompute and rewrite the count.
        long localize = dirtyFlag & 7;
        if (localize != 0L) {
            LiveData<List<DoctorVisit>> VisitsList = null;
            if (viewModel != null) {
                VisitsList = viewModel.getVisits();
            }

            count = 0;
            // Registering on every pass moves the observer to the current model's LiveData; a null
            // argument, when there is no model, drops the previous observation.
            updateLiveDataRegistration(0, VisitsList);
            // Example: a model whose visits hold three entries gives count 3; a missing model,
            // LiveData or value leaves count at 0.
            List<DoctorVisit> visits = VisitsList != null ? VisitsList.getValue() : null;
            if (visits != null) {
                count = visits.size();
            }
        }

        if (localize != 0L) {
            TextViewBinder.setCount(countText, count);
        }

    }
}
