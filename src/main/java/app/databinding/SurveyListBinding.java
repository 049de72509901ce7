/*
 * Binds a survey list screen. The view model's survey LiveData is observed, and the size of its
 * current list goes into an included count layout that sits beside a RecyclerView. A new view
 * model, a new list value or a full refresh sets a bit in dirtyFlags and schedules a rebind.
 * executeBindings then recounts and runs the included binding, and the lifecycle owner,
 * invalidation and pending checks are passed on to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.dto.RxSurveyDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

import app.filter.RxSurveyListViewModel;

public class SurveyListBinding extends RecyclerBinding15 {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray SPARSE_IDS;

    static {
        // Three slots: the root layout is slot 0, the included count layout inside it is slot 1,
        // and the RecyclerView, found by id, is slot 2.
        INCLUDES = new IncludedLayouts(3);
        INCLUDES.setIncludes(0,
                new String[]{"list_summary_count_layout"},
                new int[]{1},
                new int[]{R.layout.list_summary_count_layout});
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(R.id.recycler_view, 2);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public SurveyListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_IDS));
    }

    private SurveyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-field slots: 0 for the survey LiveData and 1 for the included binding.
        super(bindingComponent, root, 2, (IntegerValueBinding) bindings[1], (RecyclerView) bindings[2]);
        this.setContainedBinding(this.includedLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onSurveyListChanged(LiveData<List<RxSurveyDTO>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is not in mask 0xd, so a change from the included binding never causes a recount.
     */
    private boolean onSummaryCountChanged(IntegerValueBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSurveyListChanged((LiveData<List<RxSurveyDTO>>) object, fieldId);
            case 1:
                return onSummaryCountChanged((IntegerValueBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(RxSurveyListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final RxSurveyListViewModel viewModel = this.mViewModel;
        int surveyCount = 0;

        // Mask 0xd covers a list change (0x1), a view model change (0x4) and a full refresh (0x8).
        // Example: a list of 3 surveys sets the count to 3, while a null view model, LiveData or
        // value leaves it at 0.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<List<RxSurveyDTO>> viewModelSurveys = null;
            List<RxSurveyDTO> data = null;
            if (viewModel != null) {
                viewModelSurveys = viewModel.getSurveys();
            }

            // Slot 0 follows the current view model's LiveData, and later values come back through
            // onSurveyListChanged.
            updateLiveDataRegistration(0, viewModelSurveys);


            if (viewModelSurveys != null) {
                data = viewModelSurveys.getValue();
            }

            if (data != null) {
                surveyCount = data.size();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.includedLayout.setIntValue(surveyCount);
        }
        // Runs after setIntValue, so the included layout shows the new count in this same pass.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // The included binding is reset too, so its next pass redraws everything.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted, and a value of the wrong type throws
        // ClassCastException.
        if (284 == variableId) {
            setViewModel((RxSurveyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
