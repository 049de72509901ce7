package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextViewBinder;
import app.tourplan.TourPlanViewModel;
import app.util.CommonUtils;

import com.dalveno.generic.dto.ApprovalDTO;
import com.dalveno.generic.response.TourPlanListOthers;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class TourPlanDetailBinding2 extends ScrollableListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot count 11 covers bindings[0..10]. Index 1 hosts two included layouts, placed at
        // bindings 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[]{"title_list_layout", "approve_layout"},
                new int[]{7, 8},
                new int[]{R.layout.title_list_layout, R.layout.approve_layout});
        // Views that have ids but no binding expressions still get a slot in the bindings array: 9
        // and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_summary_data, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }

    @NonNull
    private final LinearLayout summaryLayout;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * One dirty bit per observed source. Bits 0-9 match the local field ids in onFieldChange, bit
     * 10 is the model, bit 11 means rebind everything, and bits 12-13 record which branch was
     * taken on the loading value. Starting at -1 marks every bit dirty until invalidateAll
     * overwrites it.
     */
    private long mDirtyFlags = -1L;

    public TourPlanDetailBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private TourPlanDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 10 passed here is the number of local observable slots, ids 0-9. It must match the
        // highest field id plus one, or registration for ids past the end will fail.
        super(bindingComponent, view, 10
                , (ImageLabelBinding) bindings[7]
                , (ButtonBarBinding) bindings[8]
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[5]
                , (LinearLayout) bindings[9]
                , (NestedScrollView) bindings[0]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[2]);
        // Registering the included bindings makes their changes reach onFieldChange under ids 5
        // (toolbar) and 3 (buttonPanel).
        setContainedBinding(toolbar);
        setContainedBinding(buttonPanel);
        // Tags are cleared because the layout uses them only to locate views for binding. Left
        // set, they would leak into view lookups later.
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        summaryLayout = (LinearLayout) bindings[1];
        summaryLayout.setTag(null);
        statusText = (TextView) bindings[3];
        statusText.setTag(null);
        containerLayout = (LinearLayout) bindings[4];
        containerLayout.setTag(null);
        scrollView.setTag(null);
        emptyText.setTag(null);
        setRootTag(view);
        // This sets bit 11 and schedules a rebind, so every bound view gets its first value even
        // before a model is set.
        invalidateAll();
    }

    /**
     * Only fieldId 0, meaning the whole object changed, marks the binding dirty. Property-level
     * ids from the included binding are ignored here.
     */
    private boolean onChangeTitleLayout(ImageLabelBinding imageLabelBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (0x1L << 5);
                return true;
            }
        }
        return false;
    }

    private boolean onChangeApproveLayout(ButtonBarBinding buttonBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (0x1L << 3);
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSelectedDate(LiveData<Calendar> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (0x1L << 2);
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsEmpty(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (0x1L << 6);
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsLoading(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (0x1L << 1);
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCanSubmit(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (0x1L << 7);
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsEditable(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (0x1L << 9);
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsDateVisible(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (0x1L << 4);
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTourPlanOthers(LiveData<TourPlanListOthers> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (0x1L << 0);
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSummaryMap(LiveData<Map<String, String>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (0x1L << 8);
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration or setContainedBinding. A case
     * number and the bit shifted in its handler must stay equal, because executeBindings tests the
     * same masks.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTourPlanOthers((LiveData<TourPlanListOthers>) object, fieldId);
            case 1:
                return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeSelectedDate((LiveData<Calendar>) object, fieldId);
            case 3:
                return onChangeApproveLayout((ButtonBarBinding) object, fieldId);
            case 4:
                return onChangeIsDateVisible((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeTitleLayout((ImageLabelBinding) object, fieldId);
            case 6:
                return onChangeIsEmpty((LiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeCanSubmit((LiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeSummaryMap((LiveData<Map<String, String>>) object, fieldId);
            case 9:
                return onChangeIsEditable((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        buttonPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(@Nullable TourPlanViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 10 is part of every mask in executeBindings (0xc00 = bits 10 and 11). A new
            // model therefore re-reads all LiveData sources and moves the registrations to the new
            // instances.
            mDirtyFlags |= (0x1L << 10);
        }
        // 284 is the generated BR id for the model variable.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Take the flags and clear them in one step under the lock. A change arriving during
            // binding then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TourPlanViewModel model = this.model;
        Boolean isApproved;
        boolean approvalUiVisibleFlag;
        boolean isLoading;
        Calendar selectedDate;
        Boolean hasPlans;
        boolean approveEnabled;
        Boolean resetEnabled;
        boolean summaryVisibleFlag;
        List<ApprovalDTO> approvalDTOList;
        // 0xfd7 is the union of every LiveData mask: bits 0-2, 4 and 6-11. Bits 3 and 5 belong to
        // the included layouts, which rebind themselves.
        if ((dirtyFlags & 0xfd7L) != 0) {
            // 0xc01 is bit 0 (tourPlanOthers), bit 10 (model) or bit 11 (full rebind). The same
            // mask pattern, bit n | 0xc00, is used for each source below.
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<TourPlanListOthers> tourPlanOthers = null;
                if (model != null) {
                    tourPlanOthers = model.getTourPlanOthers();
                }
                // Re-registering on every pass swaps observers when the model returns a different
                // LiveData. Passing null drops the observer for slot 0.
                updateLiveDataRegistration(0, tourPlanOthers);
                TourPlanListOthers tourPlanListOthers = tourPlanOthers != null ? tourPlanOthers.getValue() : null;
                if (tourPlanListOthers != null) {
                    approvalDTOList = tourPlanListOthers.getApprovalList();
                    isApproved = tourPlanListOthers.getIsApproved();
                } else {
                    isApproved = null;
                    approvalDTOList = null;
                }
                // Empty, null and missing lists all hide the approval toolbar.
                approvalUiVisibleFlag = CommonUtils.isNotEmptyList(approvalDTOList);
            } else {
                approvalUiVisibleFlag = false;
                isApproved = null;
                approvalDTOList = null;
            }
            // 0xe02 adds bit 9 (isEditable) to bit 1, so a change in either one recomputes the
            // loading branch.
            if ((dirtyFlags & 0xe02L) != 0) {
                LiveData<Boolean> loading = null;
                if (model != null) {
                    loading = model.getLoading();
                }
                updateLiveDataRegistration(1, loading);
                // safeUnbox turns a null value into false. An unset loading value therefore takes
                // the else branch and sets bit 12.
                isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                // model.isFutureMonth is only read (flag 0x2000) while model.loading is true
                if (isLoading) {
                    // Bits 12 and 13 are added only to the local copy. They steer the rest of this
                    // pass and are never stored back.
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            } else {
                isLoading = false;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData<Calendar> modelSelectedMonth = null;
                if (model != null) {
                    modelSelectedMonth = model.getSelectedMonth();
                }
                updateLiveDataRegistration(2, modelSelectedMonth);
                selectedDate = modelSelectedMonth != null ? modelSelectedMonth.getValue() : null;
            } else {
                selectedDate = null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<Boolean> liveData = null;
                if (model != null) {
                    liveData = model.getHasPlans();
                }
                updateLiveDataRegistration(4, liveData);
                hasPlans = liveData != null ? liveData.getValue() : null;
            } else {
                hasPlans = null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData<Boolean> approveEnabledLiveData = null;
                if (model != null) {
                    approveEnabledLiveData = model.getApproveEnabled();
                }
                updateLiveDataRegistration(6, approveEnabledLiveData);
                approveEnabled = ViewDataBinding.safeUnbox(approveEnabledLiveData != null ? approveEnabledLiveData.getValue() : null);
            } else {
                approveEnabled = false;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<Boolean> resetEnabledLiveData = null;
                if (model != null) {
                    resetEnabledLiveData = model.getResetEnabled();
                }
                updateLiveDataRegistration(7, resetEnabledLiveData);
                resetEnabled = resetEnabledLiveData != null ? resetEnabledLiveData.getValue() : null;
            } else {
                resetEnabled = null;
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData<Map<String, String>> summaryViewModel = null;
                if (model != null) {
                    summaryViewModel = model.getSummary();
                }
                updateLiveDataRegistration(8, summaryViewModel);
                // A null map and an empty map both count as no summary.
                summaryVisibleFlag = CommonUtils.isNotEmptyMap(summaryViewModel != null ? summaryViewModel.getValue() : null);
            } else {
                summaryVisibleFlag = false;
            }
        } else {
            isApproved = null;
            isLoading = false;
            selectedDate = null;
            resetEnabled = null;
            summaryVisibleFlag = false;
            hasPlans = null;
            approveEnabled = false;
            approvalDTOList = null;
            approvalUiVisibleFlag = false;
        }
        boolean isFutureMonth;
        // Bit 13 is set only when loading was true in this pass. Otherwise slot 9 is not
        // re-registered and the value falls back to false.
        if ((dirtyFlags & 0x2000L) != 0) {
            LiveData<Boolean> model1IsFutureMonth = null;
            if (model != null) {
                model1IsFutureMonth = model.getIsFutureMonth();
            }
            updateLiveDataRegistration(9, model1IsFutureMonth);
            isFutureMonth = ViewDataBinding.safeUnbox(model1IsFutureMonth != null ? model1IsFutureMonth.getValue() : null);
        } else {
            isFutureMonth = false;
        }
        long secondaryButtonDirtyFlags = dirtyFlags & 0xe02L;
        // The secondary button visibility is recomputed only when the loading mask was dirty. With
        // isLoading false it is always false, whatever isFutureMonth holds.
        boolean secondaryButtonViewVisibleFlag = secondaryButtonDirtyFlags != 0 && isLoading ? isFutureMonth : false;
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.toolbar.getRoot(), approvalUiVisibleFlag);
            TextViewBinder.bindCollectionStatus(this.statusText, isApproved, approvalDTOList);
        }
        // Bit 11 is set only by invalidateAll, so the toolbar label is written once per full
        // rebind, not on data changes.
        if ((dirtyFlags & 0x800L) != 0) {
            this.toolbar.setLabel(getRoot().getResources().getString(R.string.approval_list));
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.buttonPanel.setChecked(approveEnabled);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.primaryButton, resetEnabled);
        }
        if (secondaryButtonDirtyFlags != 0) {
            TextViewBinder.setVisibilityByFlag(this.secondaryButton, secondaryButtonViewVisibleFlag);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.statusText, hasPlans);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.containerLayout, summaryVisibleFlag);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBinder.bindDayDate(this.emptyText, selectedDate);
        }
        // Included layouts run their pending bindings after this layout's values are pushed into
        // them.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(buttonPanel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (buttonPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because bit 11 appears in every update mask
            // above.
            mDirtyFlags = 0x800L;
        }
        toolbar.invalidateAll();
        buttonPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setModel((TourPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
