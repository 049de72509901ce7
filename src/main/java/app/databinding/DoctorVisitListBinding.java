/*
 * Binds a visit list screen: the CheckBoxListBinding superclass's select box, header button bar,
 * summary count binding and recycler view follow three LiveData values of a DoctorVisitViewModel.
 * A new view model, an invalidation or a LiveData change sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then reads only the values whose bits are set, re-registers their
 * observers and writes the views. The two included bindings are invalidated and executed together
 * with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.doctorvisit.ui.DoctorVisitViewModel;

import com.dalveno.generic.dto.DoctorVisitDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class DoctorVisitListBinding extends CheckBoxListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the outer layout is 0 and the visit list layout 1. The summary-count layout,
        // included inside slot 0, lands at slot 3, and the approve layout, included inside slot 1,
        // lands at slot 4. The recycler view is found by id at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes
                (0, new String[]{"list_summary_count_layout"}, new int[]{3}, new int[]{R.layout.list_summary_count_layout});
        sIncludes.setIncludes
                (1, new String[]{"approve_layout"}, new int[]{4}, new int[]{R.layout.approve_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    // views
    private final LinearLayout summaryLayout;
    private final LinearLayout visitListLayout;

    public DoctorVisitListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DoctorVisitListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable local fields, matching the cases in onFieldChange: ids 0, 1 and 3 for
        // the loading, visits and failed LiveData, and ids 2 and 4 for the two included bindings.
        super(bindingComponent, root, 5
                , (ButtonBarBinding) bindings[4]
                , (CheckBox) bindings[2]
                , (IntegerValueBinding) bindings[3]
                , (RecyclerView) bindings[5]
        );
        this.setContainedBinding(this.itemHeader);
        this.selectBox.setTag(null);
        this.setContainedBinding(this.emptyView);
        this.summaryLayout = (LinearLayout) bindings[0];
        this.summaryLayout.setTag(null);
        this.visitListLayout = (LinearLayout) bindings[1];
        this.visitListLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-invalidation bit, and it lies inside every read mask in
            // executeBindings, so the next pass reads every value.
            mDirtyFlags = 0x40L;
        }
        emptyView.invalidateAll();
        itemHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (itemHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 284 is the only id accepted; any other id leaves the view model untouched and returns
        // false.
        if (284 == variableId) {
            setViewModel((DoctorVisitViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DoctorVisitViewModel viewModel) {
        this.vm = viewModel;
        synchronized (this) {
            // Bit 0x20 marks a new view model; it is part of all four read masks, so every
            // LiveData is fetched again from the new object.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets that field's dirty bit and returns true only when fieldId is 0; unknown
        // local ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeVisitList((LiveData<List<DoctorVisitDTO>>) object, fieldId);
            case 2:
                return onChangeApproveLayout((ButtonBarBinding) object, fieldId);
            case 3:
                return onChangeEmpty((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeSummaryLayout((IntegerValueBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisitList(LiveData<List<DoctorVisitDTO>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeApproveLayout(ButtonBarBinding _innerItemHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmpty(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryLayout(IntegerValueBinding _innerEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes arriving during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoctorVisitViewModel viewModel = this.vm;

        boolean visitListVisible = true;
        LiveData<List<DoctorVisitDTO>> viewModelVisits = null;
        boolean viewModelLoadingValue;
        List<DoctorVisitDTO> viewModelVisitsValue;
        int viewModelVisitsSize;
        boolean viewModelFailedValue;

        // 0x6b is the union of the loading (0x61), visits (0x62) and failed (0x6a) masks; when
        // none is set, every value falls back to false, null or 0.
        if ((dirtyFlags & 0x6bL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // With a null view model the LiveData is null, and safeUnbox turns the missing
                // value into false.
                updateLiveDataRegistration(0, viewModelLoading);
                // read viewModel.loading.getValue()
                viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            } else {
                viewModelLoadingValue = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visits
                    viewModelVisits = viewModel.getVisits();
                }
                updateLiveDataRegistration(1, viewModelVisits);
                if (viewModelVisits != null) {
                    // read viewModel.visits.getValue()
                    viewModelVisitsValue = viewModelVisits.getValue();
                } else {
                    viewModelVisitsValue = null;
                }
                if (viewModelVisitsValue != null) {
                    // read viewModel.visits.getValue().size()
                    viewModelVisitsSize = viewModelVisitsValue.size();
                } else {
                    viewModelVisitsSize = 0;
                }
            } else {
                viewModelVisitsSize = 0;
                viewModelVisits = null;
                viewModelVisitsValue = null;
            }
            if ((dirtyFlags & 0x6aL) != 0) {
                LiveData<Boolean> viewModelFailed = null;
                if (viewModel != null) {
                    // read viewModel.failed
                    viewModelFailed = viewModel.getFailed();
                }
                // Failed is observed on slot 3, and its value sets one of two internal bits, 0x100
                // when true and 0x80 when false, which steer the visibility step below.
                updateLiveDataRegistration(3, viewModelFailed);
                // read viewModel.failed.getValue()
                viewModelFailedValue = ViewDataBinding.safeUnbox(viewModelFailed != null ? viewModelFailed.getValue() : null);
                if ((dirtyFlags & 0x6aL) != 0) {
                    if (viewModelFailedValue) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                viewModelFailedValue = false;
            }
        } else {
            viewModelVisitsValue = null;
            viewModelLoadingValue = false;
            viewModelFailedValue = false;
            viewModelVisitsSize = 0;
        }

        // the visit count is only needed when failed is set
        if ((dirtyFlags & 0x100L) != 0) {
            // When failed is true, the visits LiveData is fetched and registered on slot 1 again.
            // With a null view model the earlier reference, also null, is used.
            LiveData<List<DoctorVisitDTO>> visits = viewModel != null ? viewModel.getVisits() : viewModelVisits;
            updateLiveDataRegistration(1, visits);
            if (visits != null) {
                viewModelVisitsValue = visits.getValue();
            }
            if (viewModelVisitsValue != null) {
                viewModelVisitsSize = viewModelVisitsValue.size();
            }
            if (viewModelVisitsSize <= 0) {
                visitListVisible = false;
            }
        } else {
            visitListVisible = false;
        }
        // The net result: failed true with 3 visits gives true, failed true with no visits gives
        // false, and failed false gives false whatever the count.
        if ((dirtyFlags & 0x6aL) == 0 || !viewModelFailedValue) {
            visitListVisible = false;
        }
        // batch finished
        if ((dirtyFlags & 0x6aL) != 0) {
            // One flag sets both the header's checked state and the visit list layout's
            // visibility, refreshed whenever visits, failed, the view model or a full invalidation
            // is dirty.
            this.itemHeader.setChecked(visitListVisible);
            BindingAdapters.setVisibilityByFlag(this.visitListLayout, visitListVisible);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The select box's clickable state follows the loading value, false when loading is
            // null or the view model is missing.
            this.selectBox.setClickable(viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The summary binding receives the visit count, 0 for a null or empty list.
            this.emptyView.setIntValue(viewModelVisitsSize);
        }
        // The included bindings run last, so the values just written into them are applied in this
        // same pass.
        ViewDataBinding.executeBindingsOn(emptyView);
        ViewDataBinding.executeBindingsOn(itemHeader);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
