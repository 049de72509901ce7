package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextViewBinder;
import app.model3.TourPlanDay;
import app.tourplan.v3.TourPlanViewModel;
import app.util.CommonUtils;

import com.dalveno.generic.dto.ApprovalDTO;
import com.dalveno.generic.response.TourPlanListOthers;
import com.dalveno.seliconPlus.everest.BR;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;
import java.util.Map;

/**
 * Binds the tour plan route screen to a TourPlanViewModel. In mDirtyFlags, bits 0 to 14 follow the
 * observed slots in onFieldChange, bit 15 (0x8000) marks a new view model and bit 16 (0x10000) a
 * full invalidate. Bits 17 to 50 are set only inside executeBindings, to record which branch each
 * derived boolean took. Every guard mask includes 0x18000, so a new view model or invalidateAll
 * re-evaluates every binding.
 */
public class TourPlanRouteBinding extends OrderFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final LinearLayout mboundView24;
    @NonNull
    private final LinearLayout mboundView31;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    // dirty flag: one bit per binding that has to be re-executed
    private long mDirtyFlags = -1L;

    static {
        // 42 is the number of slots in the bindings array, indexes 0 to 41. The same count is
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // Both layouts are included inside view 1 and land at indexes 33 and 34. The name, index
        // and layout arrays must stay in the same order.
        sIncludes.setIncludes(1, new String[]{"lock_unlock_layout", "title_list_layout"}, new int[]{33, 34}, new int[]{R.layout.lock_unlock_layout, R.layout.title_list_layout});
        // Views at indexes 35 to 41 are found by id so they can be handed to the fields. No
        // expression in executeBindings touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_horizontal_calendar, 35);
        sViewsWithIds.put(R.id.ll_summary_data, 36);
        sViewsWithIds.put(R.id.ll_route, 37);
        sViewsWithIds.put(R.id.tv_route_with_count, 38);
        sViewsWithIds.put(R.id.ll_route_data, 39);
        sViewsWithIds.put(R.id.tv_starting_point, 40);
        sViewsWithIds.put(R.id.tv_ending_point_title_with_count, 41);
    }

    public TourPlanRouteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills one slot per bound view, included layout
        // and id-only view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private TourPlanRouteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 15 must equal the number of observable slots handled by onFieldChange, 0 to 14.
        super(bindingComponent
                , root
                , 15
                , (ImageLabelBinding) bindings[34], (ToggleButtonsBinding) bindings[33]
                , (Button) bindings[3], (Button) bindings[2]
                , (ImageView) bindings[14], (ImageView) bindings[15]
                , (ImageView) bindings[9], (ImageView) bindings[13], (ImageView) bindings[27], (ImageView) bindings[20]
                , (ImageView) bindings[29], (ImageView) bindings[28], (ImageView) bindings[22], (ImageView) bindings[21]
                , (LinearLayout) bindings[12], (LinearLayout) bindings[16], (LinearLayout) bindings[18], (LinearLayout) bindings[32]
                , (LinearLayout) bindings[11], (LinearLayout) bindings[25], (LinearLayout) bindings[26], (LinearLayout) bindings[30]
                , (LinearLayout) bindings[37], (LinearLayout) bindings[39], (LinearLayout) bindings[19]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[36]
                , (RecyclerView) bindings[35]
                , (TextView) bindings[41], (TextView) bindings[38], (TextView) bindings[40]
        );
        // Registers the header and footer includes so they rebind together with this binding.
        setContainedBinding(this.mHeaderBinding);
        setContainedBinding(this.mFooterBinding);
        // Clears the tag that mapBindings used to find the view, leaving the tag free for other
        // code.
        this.mSaveButton.setTag(null);
        this.mCancelButton.setTag(null);
        this.mIcon1.setTag(null);
        this.mIcon2.setTag(null);
        this.mIcon3.setTag(null);
        this.mIcon4.setTag(null);
        this.mIcon5.setTag(null);
        this.mIcon6.setTag(null);
        this.mIcon7.setTag(null);
        this.mIcon8.setTag(null);
        this.mIcon9.setTag(null);
        this.mIcon10.setTag(null);
        this.mRow1.setTag(null);
        this.mRow2.setTag(null);
        this.mRow3.setTag(null);
        this.mRow4.setTag(null);
        this.mRow5.setTag(null);
        this.mRow6.setTag(null);
        this.mRow7.setTag(null);
        this.mRow8.setTag(null);
        this.mRow11.setTag(null);
        this.mRow12.setTag(null);
        // These views are reached only by index and are kept privately.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView24 = (LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView31 = (LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with the single full-invalidate bit and
        // schedules the first pass.
        invalidateAll();
    }

    /**
     * All handlers below follow one pattern. Only BR._all sets the slot's bit under the lock and
     * returns true; any other field id returns false and changes nothing.
     */
    private boolean onChangeTitleListBinding(ImageLabelBinding titleListBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLockUnlockBinding(ToggleButtonsBinding lockUnlockBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsLoading(LiveData<Boolean> isLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsSubmitted(LiveData<Boolean> isSubmitted, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsRouteVisible(LiveData<Boolean> isRouteVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsCurrentUser(LiveData<Boolean> isCurrentUser, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsLocked(LiveData<Boolean> isLocked, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsRefreshing(LiveData<Boolean> isRefreshing, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsEnabled(LiveData<Boolean> isEnabled, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsExpanded(LiveData<Boolean> isExpanded, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsEditable(LiveData<Boolean> isEditable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsVisible(LiveData<Boolean> isVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeOthers(LiveData<TourPlanListOthers> others, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDetail(LiveData<TourPlanDay> detail, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLabels(LiveData<Map<String, String>> labels, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot n maps to bit 1 << n, e.g. slot 0 (detail) is 0x1 and slot 13 (submitted) is 0x2000.
     * The LiveData slot numbers must match those passed to updateLiveDataRegistration in
     * executeBindings. Otherwise a change reaches the wrong handler and the wrong cast.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDetail((LiveData<TourPlanDay>) object, fieldId);
            case 1:
                return onChangeIsVisible((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeIsRefreshing((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeIsCurrentUser((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeIsEnabled((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeLabels((LiveData<Map<String, String>>) object, fieldId);
            case 7:
                return onChangeIsLocked((LiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeIsEditable((LiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeIsExpanded((LiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeTitleListBinding((ImageLabelBinding) object, fieldId);
            case 11:
                return onChangeIsRouteVisible((LiveData<Boolean>) object, fieldId);
            case 12:
                return onChangeOthers((LiveData<TourPlanListOthers>) object, fieldId);
            case 13:
                return onChangeIsSubmitted((LiveData<Boolean>) object, fieldId);
            case 14:
                return onChangeLockUnlockBinding((ToggleButtonsBinding) object, fieldId);
        }
        // A slot with no case reports no change.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included layouts are given the same owner, so the LiveData they bind to is observed
        // against the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mFooterBinding.setLifecycleOwner(lifecycleOwner);
        mHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable TourPlanViewModel viewModel) {
        // The field is written outside the lock. executeBindings reads it once at the start of
        // each pass.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8000 is in every guard mask, so switching view models re-reads every LiveData and
            // re-registers each slot against the new instances.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(284);
        // Schedules a pass rather than binding at once, so several setter calls fold into one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared atomically. A change arriving mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TourPlanViewModel viewModel = mViewModel;
        // This is always null. It is the fallback when the locked LiveData is absent, and
        // safeUnbox turns it into false.
        Boolean noValue = null;
        boolean isSubmitted;
        Boolean isSubmittedValue;
        Boolean isApproved;
        boolean isNotApproved;
        boolean hasApprovals;
        Boolean isCurrentUserValue;
        boolean hasStartingPoint;
        boolean hasRoute;
        boolean hasLabels;
        boolean isNotExpanded;
        LiveData<Boolean> isVisibleData;
        boolean approved;
        boolean isCurrentUser;
        boolean noEndingPoint;
        boolean noRoute;
        LiveData<Boolean> isCurrentUserData;
        List<ApprovalDTO> approvalList;
        boolean hasEndingPoint;
        Boolean isRouteVisible;
        boolean noStartingPoint;
        LiveData<Boolean> isEditableData;
        boolean isLoading;
        Boolean isExpanded;
        Boolean isRefreshing;
        LiveData<Boolean> isSubmittedData;
        Boolean isVisibleValue;
        Boolean isEditableValue;
        // 0x1bbff is every own bit except 0x400 and 0x4000. A change inside the header or footer
        // alone therefore skips all view-model reads and only rebinds those includes at the end.
        if ((0x1bbffL & dirtyFlags) != 0L) {
            // The day is read whenever a value combined with it changed. 0x1a10b covers detail,
            // visibility, current user, editability, submission, a new view model and invalidate.
            if ((dirtyFlags & 0x1a10bL) != 0L) {
                LiveData<TourPlanDay> dayData;
                // With no view model, every LiveData below is null and the registration for its
                // slot is dropped. Every derived boolean then falls back to false.
                if (viewModel != null) {
                    dayData = viewModel.getSelectedCalendarDay();
                } else {
                    dayData = null;
                }
                updateLiveDataRegistration(0, dayData);
                TourPlanDay day;
                if (dayData != null) {
                    day = dayData.getValue();
                } else {
                    day = null;
                }
                if ((dirtyFlags & 0x1a00bL) != 0L) {
                    if (day != null) {
                        hasRoute = day.hasRoute();
                    } else {
                        hasRoute = false;
                    }
                    // Records the route branch. With a route, bits 34 and 50 are set and route
                    // visibility is read further down (mask 0x4000400000000). Without one, bits 33
                    // and 49 are set and that read is skipped. For example, only detail dirty
                    // (0x1) with a route still re-reads isVisible.
                    if ((dirtyFlags & 0x18003L) != 0L) {
                        if (hasRoute) {
                            dirtyFlags = dirtyFlags | 0x400000000L | 0x4000000000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x200000000L | 0x2000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x1a009L) != 0L) {
                        // Bit 46 (2^46) means a route exists. It later forces the current-user
                        // value to be read again for the route edit icon.
                        dirtyFlags |= hasRoute ? 70368744177664L : 35184372088832L;
                    }
                    if ((dirtyFlags & 0x18001L) != 0L) {
                        noRoute = !hasRoute;
                    } else {
                        noRoute = false;
                    }
                } else {
                    hasRoute = false;
                    noRoute = false;
                }
                long startingPointDirty = dirtyFlags & 0x1a009L;
                if (startingPointDirty != 0L) {
                    if (day != null) {
                        hasStartingPoint = day.hasStartingPoint();
                    } else {
                        hasStartingPoint = false;
                    }
                    if (startingPointDirty != 0L) {
                        // Bit 28 records that a starting point is present. It is part of mask
                        // 0x1500010000000, which re-reads the current user.
                        dirtyFlags |= hasStartingPoint ? 268435456L : 134217728L;
                    }
                    if ((dirtyFlags & 0x18001L) != 0L) {
                        if (hasStartingPoint) {
                            // Bit 40 gates the showStartingPointReference call, so that call is
                            // never made without a starting point.
                            dirtyFlags |= 0x10000000000L;
                        } else {
                            dirtyFlags |= 0x8000000000L;
                        }
                    }
                    noStartingPoint = (dirtyFlags & 0x18001L) != 0L ? !hasStartingPoint : false;
                } else {
                    noStartingPoint = false;
                    hasStartingPoint = false;
                }
                if ((dirtyFlags & 0x1a109L) != 0L) {
                    if (day != null) {
                        hasEndingPoint = day.hasEndingPoint();
                    } else {
                        hasEndingPoint = false;
                    }
                    // Bits 20 and 24 mean an ending point exists and gate the editability read at
                    // mask 0x1100000. Bits 19 and 23 mean there is none.
                    if ((dirtyFlags & 0x18101L) != 0L) {
                        long updatedFlags;
                        long extraFlag;
                        if (hasEndingPoint) {
                            updatedFlags = dirtyFlags | 0x100000L;
                            extraFlag = 16777216L;
                        } else {
                            updatedFlags = dirtyFlags | 0x80000L;
                            extraFlag = 8388608L;
                        }
                        dirtyFlags = updatedFlags | extraFlag;
                    }
                    if ((dirtyFlags & 0x1a009L) != 0L) {
                        // Bit 48 marks an ending point for the current-user check.
                        dirtyFlags |= hasEndingPoint ? 281474976710656L : 140737488355328L;
                    }
                    if ((dirtyFlags & 0x18001L) != 0L) {
                        noEndingPoint = !hasEndingPoint;
                    } else {
                        noEndingPoint = false;
                    }
                } else {
                    hasEndingPoint = false;
                    noEndingPoint = false;
                }
            } else {
                hasEndingPoint = false;
                hasRoute = false;
                noRoute = false;
                noStartingPoint = false;
                hasStartingPoint = false;
                noEndingPoint = false;
            }
            if ((dirtyFlags & 0x18002L) != 0L) {
                if (viewModel != null) {
                    isVisibleData = viewModel.getFlagB();
                } else {
                    isVisibleData = null;
                }
                updateLiveDataRegistration(1, isVisibleData);
                // Kept as a Boolean, possibly null, for the route toggle-on icon.
                isVisibleValue = isVisibleData != null ? isVisibleData.getValue() : null;
            } else {
                isVisibleData = null;
                isVisibleValue = null;
            }
            if ((dirtyFlags & 0x18004L) != 0L) {
                LiveData<Boolean> refreshingData;
                if (viewModel != null) {
                    refreshingData = viewModel.getDayAvailable();
                } else {
                    refreshingData = null;
                }
                updateLiveDataRegistration(2, refreshingData);
                if (refreshingData != null) {
                    isRefreshing = refreshingData.getValue();
                } else {
                    isRefreshing = null;
                }
            } else {
                isRefreshing = null;
            }
            long currentUserDirty = dirtyFlags & 0x1a008L;
            if (currentUserDirty != 0L) {
                if (viewModel != null) {
                    isCurrentUserData = viewModel.getEditable();
                } else {
                    isCurrentUserData = null;
                }
                updateLiveDataRegistration(3, isCurrentUserData);
                if (isCurrentUserData != null) {
                    isCurrentUserValue = isCurrentUserData.getValue();
                } else {
                    isCurrentUserValue = null;
                }
                // safeUnbox turns a null value into false.
                isCurrentUser = ViewDataBinding.safeUnbox(isCurrentUserValue);
                if (currentUserDirty != 0L) {
                    // Bit 36 (current user) feeds the submitted re-read at mask 0x45004040000.
                    dirtyFlags |= isCurrentUser ? 68719476736L : 34359738368L;
                }
            } else {
                isCurrentUserData = null;
                isCurrentUserValue = null;
                isCurrentUser = false;
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                LiveData<Boolean> loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.getApprovable();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(5, loadingData);
                isLoading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
            } else {
                isLoading = false;
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                LiveData<Map<String, String>> labelsData;
                if (viewModel != null) {
                    labelsData = viewModel.getSummary();
                } else {
                    labelsData = null;
                }
                updateLiveDataRegistration(6, labelsData);
                // The label row's visibility follows CommonUtils.isNotEmpty. A missing LiveData
                // passes null to it.
                hasLabels = CommonUtils.isNotEmpty(labelsData != null ? labelsData.getValue() : null);
            } else {
                hasLabels = false;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                if (viewModel != null) {
                    isEditableData = viewModel.getEditable();
                } else {
                    isEditableData = null;
                }
                updateLiveDataRegistration(8, isEditableData);
                if (isEditableData != null) {
                    isEditableValue = isEditableData.getValue();
                } else {
                    isEditableValue = null;
                }
            } else {
                isEditableValue = null;
                isEditableData = null;
            }
            // Expansion is read for the status icons (0x10 enabled) and the collapsed summary edit
            // icon (0x8 current user, 0x2000 submitted), as well as for its own row.
            if ((dirtyFlags & 0x1a218L) != 0L) {
                LiveData<Boolean> expandedData;
                if (viewModel != null) {
                    expandedData = viewModel.getEmpty();
                } else {
                    expandedData = null;
                }
                updateLiveDataRegistration(9, expandedData);
                if (expandedData != null) {
                    isExpanded = expandedData.getValue();
                } else {
                    isExpanded = null;
                }
                isNotExpanded = !ViewDataBinding.safeUnbox(isExpanded);
                // Collapsed sets bits 22 and 30, which gate the enabled read at mask 0x40400000.
                // Expanded sets bits 21 and 29, and that read is skipped.
                if ((dirtyFlags & 0x18210L) != 0L) {
                    long updatedFlags;
                    long extraFlag;
                    if (isNotExpanded) {
                        updatedFlags = dirtyFlags | 0x400000L;
                        extraFlag = 1073741824L;
                    } else {
                        updatedFlags = dirtyFlags | 0x200000L;
                        extraFlag = 536870912L;
                    }
                    dirtyFlags = updatedFlags | extraFlag;
                }
                if ((dirtyFlags & 0x1a208L) != 0L) {
                    // Bit 44 marks the collapsed state for the current-user check.
                    dirtyFlags |= isNotExpanded ? 17592186044416L : 8796093022208L;
                }
            } else {
                isExpanded = null;
                isNotExpanded = false;
            }
            if ((dirtyFlags & 0x18800L) != 0L) {
                LiveData<Boolean> routeVisibleData;
                if (viewModel != null) {
                    routeVisibleData = viewModel.getCanSubmitDay();
                } else {
                    routeVisibleData = null;
                }
                updateLiveDataRegistration(11, routeVisibleData);
                if (routeVisibleData != null) {
                    isRouteVisible = routeVisibleData.getValue();
                } else {
                    isRouteVisible = null;
                }
            } else {
                isRouteVisible = null;
            }
            if ((dirtyFlags & 0x19000L) != 0L) {
                LiveData<TourPlanListOthers> othersData;
                if (viewModel != null) {
                    othersData = viewModel.getOthers();
                } else {
                    othersData = null;
                }
                updateLiveDataRegistration(12, othersData);
                TourPlanListOthers others;
                if (othersData != null) {
                    others = othersData.getValue();
                } else {
                    others = null;
                }
                // With no others value, both approval inputs are null. The result is no approvals
                // and approved false.
                if (others != null) {
                    approvalList = others.getApprovalList();
                    isApproved = others.getIsApproved();
                } else {
                    isApproved = null;
                    approvalList = null;
                }
                hasApprovals = CommonUtils.isNotEmpty(approvalList);
                approved = ViewDataBinding.safeUnbox(isApproved);
                // This negates the unboxed value, so a null isApproved gives true here, while the
                // approved icon still receives the null.
                isNotApproved = !approved;
            } else {
                isApproved = null;
                approvalList = null;
                hasApprovals = false;
                approved = false;
                isNotApproved = false;
            }
            long submittedDirty = dirtyFlags & 0x1a080L;
            if (submittedDirty != 0L) {
                if (viewModel != null) {
                    isSubmittedData = viewModel.getSelectedDayFuture();
                } else {
                    isSubmittedData = null;
                }
                updateLiveDataRegistration(13, isSubmittedData);
                if (isSubmittedData != null) {
                    isSubmittedValue = isSubmittedData.getValue();
                } else {
                    isSubmittedValue = null;
                }
                isSubmitted = ViewDataBinding.safeUnbox(isSubmittedValue);
                // Bit 32 (submitted) gates the locked read. Bit 31 means not submitted.
                if (submittedDirty != 0L) {
                    if (isSubmitted) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                isSubmittedValue = null;
                isSubmitted = false;
                isSubmittedData = null;
            }
        } else {
            isRefreshing = null;
            isApproved = null;
            isRouteVisible = null;
            approvalList = null;
            isVisibleData = null;
            isEditableValue = null;
            isExpanded = null;
            isCurrentUserData = null;
            isSubmittedData = null;
            isEditableData = null;
            isVisibleValue = null;
            isCurrentUserValue = null;
            isSubmittedValue = null;
            approved = false;
            hasEndingPoint = false;
            isNotExpanded = false;
            isLoading = false;
            hasLabels = false;
            hasRoute = false;
            noRoute = false;
            noStartingPoint = false;
            hasStartingPoint = false;
            noEndingPoint = false;
            isCurrentUser = false;
            hasApprovals = false;
            isNotApproved = false;
            isSubmitted = false;
        }
        boolean isVisible;
        boolean isNotVisible;
        // Route visibility is needed only when the day has a route (bits 34 or 50 from above).
        if ((dirtyFlags & 0x4000400000000L) != 0L) {
            if (viewModel != null) {
                isVisibleData = viewModel.getFlagB();
            }
            updateLiveDataRegistration(1, isVisibleData);
            if (isVisibleData != null) {
                isVisibleValue = isVisibleData.getValue();
            }
            isVisible = ViewDataBinding.safeUnbox(isVisibleValue);
            if ((dirtyFlags & 0x4000000000000L) != 0L) {
                isNotVisible = !isVisible;
            } else {
                isNotVisible = false;
            }
        } else {
            isNotVisible = false;
            isVisible = false;
        }
        // Re-read when any of starting point, route, ending point or collapsed is true (bits 28,
        // 46, 48, 44). Each "for user" value below is that flag combined with the current user. If
        // the LiveData is absent, the value read earlier is used.
        if ((dirtyFlags & 0x1500010000000L) != 0L) {
            if (viewModel != null) {
                isCurrentUserData = viewModel.getEditable();
            }
            updateLiveDataRegistration(3, isCurrentUserData);
            isCurrentUser = ViewDataBinding.safeUnbox(isCurrentUserData != null ? isCurrentUserData.getValue() : isCurrentUserValue);
            if ((dirtyFlags & 0x1a008L) != 0L) {
                dirtyFlags |= isCurrentUser ? 68719476736L : 34359738368L;
            }
        }
        boolean isEnabled;
        boolean isNotEnabled;
        // Enabled state is read only while collapsed (bits 22 and 30).
        if ((dirtyFlags & 0x40400000L) != 0L) {
            LiveData<Boolean> enabledData;
            if (viewModel != null) {
                enabledData = viewModel.getFlagA();
            } else {
                enabledData = null;
            }
            updateLiveDataRegistration(4, enabledData);
            isEnabled = ViewDataBinding.safeUnbox(enabledData != null ? enabledData.getValue() : null);
            if ((dirtyFlags & 0x400000L) != 0L) {
                isNotEnabled = !isEnabled;
            } else {
                isNotEnabled = false;
            }
        } else {
            isEnabled = false;
            isNotEnabled = false;
        }
        boolean startingPointReferenceVisible;
        // showStartingPointReference is called only when a starting point exists (bit 40).
        if ((dirtyFlags & 0x10000000000L) != 0L && viewModel != null) {
            startingPointReferenceVisible = viewModel.isShowStartEndPoint();
        } else {
            startingPointReferenceVisible = false;
        }
        boolean isNotEditable;
        boolean isEditable;
        // Editability is read only when an ending point exists (bits 20 and 24).
        if ((dirtyFlags & 0x1100000L) != 0L) {
            LiveData<Boolean> editableData = viewModel != null ? viewModel.getEditable() : isEditableData;
            updateLiveDataRegistration(8, editableData);
            if (editableData != null) {
                isEditableValue = editableData.getValue();
            }
            isEditable = ViewDataBinding.safeUnbox(isEditableValue);
            if ((dirtyFlags & 0x1000000L) != 0L) {
                isNotEditable = !isEditable;
            } else {
                isNotEditable = false;
            }
        } else {
            isEditable = false;
            isNotEditable = false;
        }
        // The ending-point toggle-off icon and content show only when an ending point exists.
        // Without one, both stay hidden whatever isEditable holds.
        if ((dirtyFlags & 0x18101L) != 0L) {
            if (!hasEndingPoint) {
                isEditable = false;
            }
            if (!hasEndingPoint) {
                isNotEditable = false;
            }
        } else {
            isEditable = false;
            isNotEditable = false;
        }
        // The status icons reflect enabled state only while the section is collapsed. When
        // expanded, both are hidden.
        if ((dirtyFlags & 0x18210L) != 0L) {
            if (!isNotExpanded) {
                isNotEnabled = false;
            }
            if (!isNotExpanded) {
                isEnabled = false;
            }
        } else {
            isEnabled = false;
            isNotEnabled = false;
        }
        long sectionDirty = dirtyFlags & 0x1a009L;
        boolean startingPointForUser;
        boolean routeForUser;
        boolean endingPointForUser;
        // Each section's edit icon needs its data present and the current user. For example,
        // hasRoute true and isCurrentUser false give routeForUser false, so the route edit icon
        // stays hidden.
        if (sectionDirty != 0L) {
            if (hasStartingPoint) {
                startingPointForUser = isCurrentUser;
            } else {
                startingPointForUser = false;
            }
            if (hasRoute) {
                routeForUser = isCurrentUser;
            } else {
                routeForUser = false;
            }
            if (hasEndingPoint) {
                endingPointForUser = isCurrentUser;
            } else {
                endingPointForUser = false;
            }
            if (sectionDirty != 0L) {
                // Bits 38, 42 and 26 mark the true branches. They feed the submitted re-read at
                // mask 0x45004040000.
                dirtyFlags |= startingPointForUser ? 274877906944L : 137438953472L;
            }
            if ((dirtyFlags & 0x1a009L) != 0L) {
                dirtyFlags |= routeForUser ? 4398046511104L : 2199023255552L;
            }
            if ((dirtyFlags & 0x1a009L) != 0L) {
                dirtyFlags |= endingPointForUser ? 67108864L : 33554432L;
            }
        } else {
            endingPointForUser = false;
            startingPointForUser = false;
            routeForUser = false;
        }
        // Without a route, both route toggles and the route content are hidden.
        if ((dirtyFlags & 0x18003L) != 0L) {
            if (!hasRoute) {
                isVisible = false;
            }
            if (!hasRoute) {
                isNotVisible = false;
            }
        } else {
            isVisible = false;
            isNotVisible = false;
        }
        // Reference rows show only with a starting point, and only when detail, the view model or
        // a full invalidate is dirty.
        if ((dirtyFlags & 0x18001L) == 0L || !hasStartingPoint) {
            startingPointReferenceVisible = false;
        }
        long collapsedDirty = dirtyFlags & 0x1a208L;
        boolean collapsedForUser;
        // The summary edit icon needs collapsed and the current user. Bit 18 marks that case and
        // feeds the submitted re-read.
        if (collapsedDirty != 0L) {
            if (isNotExpanded) {
                collapsedForUser = isCurrentUser;
            } else {
                collapsedForUser = false;
            }
            if (collapsedDirty != 0L) {
                dirtyFlags |= collapsedForUser ? 262144L : 131072L;
            }
        } else {
            collapsedForUser = false;
        }
        // Submission is re-read whenever any combined condition came out true, because each such
        // value then equals isSubmitted. If the LiveData is absent, the earlier value is used.
        if ((dirtyFlags & 0x45004040000L) != 0L) {
            if (viewModel != null) {
                isSubmittedData = viewModel.getSelectedDayFuture();
            }
            updateLiveDataRegistration(13, isSubmittedData);
            isSubmitted = ViewDataBinding.safeUnbox(isSubmittedData != null ? isSubmittedData.getValue() : isSubmittedValue);
            if ((dirtyFlags & 0x1a080L) != 0L) {
                if (isSubmitted) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        }
        long summaryDirty = dirtyFlags & 0x1a208L;
        // The summary edit icon needs all three of collapsed, current user and submitted. For
        // example, collapsed and current user but not submitted gives false.
        boolean summaryEditVisible = summaryDirty != 0L && collapsedForUser ? isSubmitted : false;
        long sectionEditDirty = dirtyFlags & 0x1a009L;
        boolean endingPointEditVisible;
        boolean startingPointEditVisible;
        boolean routeEditVisible;
        if (sectionEditDirty != 0L) {
            endingPointEditVisible = endingPointForUser ? isSubmitted : false;
            startingPointEditVisible = startingPointForUser ? isSubmitted : false;
            if (routeForUser) {
                routeEditVisible = isSubmitted;
            } else {
                routeEditVisible = false;
            }
        } else {
            endingPointEditVisible = false;
            startingPointEditVisible = false;
            routeEditVisible = false;
        }
        long actionsDirty = dirtyFlags & 0x1a008L;
        boolean actionsVisible;
        // The action rows need the current user and a submitted plan.
        if (actionsDirty != 0L && isCurrentUser) {
            actionsVisible = isSubmitted;
        } else {
            actionsVisible = false;
        }
        boolean lockedVisible;
        // Locked state is read only when submitted (bit 32). Otherwise the unlock button stays
        // hidden.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            LiveData<Boolean> lockedData;
            if (viewModel != null) {
                lockedData = viewModel.getSavingEnabled();
            } else {
                lockedData = null;
            }
            updateLiveDataRegistration(7, lockedData);
            lockedVisible = ViewDataBinding.safeUnbox(lockedData != null ? lockedData.getValue() : noValue);
        } else {
            lockedVisible = false;
        }
        long lockedDirty = dirtyFlags & 0x1a080L;
        if (lockedDirty == 0L || !isSubmitted) {
            lockedVisible = false;
        }
        if ((dirtyFlags & 0x19000L) != 0L) {
            // Approval views: the header shows only with a non-empty approval list, and the
            // footer's locked state follows approved. The two icons show approved and not
            // approved.
            TextViewBinder.setVisibilityByFlag(this.mHeaderBinding.getRoot(), hasApprovals);
            this.mFooterBinding.setVisibleState(approved);
            TextViewBinder.setVisibilityByFlag(this.mboundView5, isApproved);
            TextViewBinder.setVisibilityByFlag(this.mboundView6, isNotApproved);
            TextViewBinder.bindLockStatus(this.mboundView7, isApproved, approvalList);
        }
        if ((0x10000L & dirtyFlags) != 0L) {
            // The title is a fixed string resource. It is set only on a full invalidate (bit 16),
            // not on a view-model change.
            this.mHeaderBinding.setLabel(getRoot().getResources().getString(R.string.locked_by));
        }
        if ((0x18020L & dirtyFlags) != 0L) {
            this.mFooterBinding.setEnabledState(isLoading);
        }
        if ((0x18800L & dirtyFlags) != 0L) {
            TextViewBinder.setVisibilityByFlag(this.mSaveButton, isRouteVisible);
        }
        if (lockedDirty != 0L) {
            TextViewBinder.setVisibilityByFlag(this.mCancelButton, lockedVisible);
        }
        if ((dirtyFlags & 0x18210L) != 0L) {
            TextViewBinder.setVisibilityByFlag(this.mIcon1, isNotEnabled);
            TextViewBinder.setVisibilityByFlag(this.mIcon2, isEnabled);
            TextViewBinder.setVisibilityByFlag(this.mRow2, isEnabled);
        }
        if (sectionEditDirty != 0L) {
            TextViewBinder.setVisibilityByFlag(this.mIcon3, startingPointEditVisible);
            TextViewBinder.setVisibilityByFlag(this.mIcon5, endingPointEditVisible);
            TextViewBinder.setVisibilityByFlag(this.mIcon6, routeEditVisible);
        }
        if (summaryDirty != 0L) {
            TextViewBinder.setVisibilityByFlag(this.mIcon4, summaryEditVisible);
        }
        if ((0x18100L & dirtyFlags) != 0L) {
            TextViewBinder.setVisibilityByFlag(this.mIcon7, isEditableValue);
        }
        if ((dirtyFlags & 0x18101L) != 0L) {
            TextViewBinder.setVisibilityByFlag(this.mIcon8, isNotEditable);
            TextViewBinder.setVisibilityByFlag(this.mRow8, isEditable);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            TextViewBinder.setVisibilityByFlag(this.mIcon9, isVisibleValue);
        }
        if ((dirtyFlags & 0x18003L) != 0L) {
            TextViewBinder.setVisibilityByFlag(this.mIcon10, isNotVisible);
            TextViewBinder.setVisibilityByFlag(this.mRow12, isVisible);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            TextViewBinder.setVisibilityByFlag(this.mRow1, hasStartingPoint);
            TextViewBinder.setVisibilityByFlag(this.mRow7, startingPointReferenceVisible);
            TextViewBinder.setVisibilityByFlag(this.mRow11, startingPointReferenceVisible);
            TextViewBinder.setVisibilityByFlag(this.mboundView10, noStartingPoint);
            TextViewBinder.setVisibilityByFlag(this.mboundView24, noRoute);
            TextViewBinder.setVisibilityByFlag(this.mboundView31, noEndingPoint);
        }
        if (actionsDirty != 0L) {
            TextViewBinder.setVisibilityByFlag(this.mRow3, actionsVisible);
            TextViewBinder.setVisibilityByFlag(this.mRow4, actionsVisible);
            TextViewBinder.setVisibilityByFlag(this.mRow5, actionsVisible);
            TextViewBinder.setVisibilityByFlag(this.mRow6, actionsVisible);
        }
        if ((0x18200L & dirtyFlags) != 0L) {
            TextViewBinder.setVisibilityByFlag(this.mboundView17, isExpanded);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            TextViewBinder.setVisibilityByFlag(this.mboundView4, isRefreshing);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            TextViewBinder.setVisibilityByFlag(this.mboundView8, hasLabels);
        }
        // The included layouts run after the setters above, so they bind the values set in this
        // pass.
        executeBindingsOn(this.mFooterBinding);
        executeBindingsOn(this.mHeaderBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first. The includes can still have pending work
        // when this binding has none.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mFooterBinding.hasPendingBindings()) {
            return true;
        }
        if (mHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 16 is in every guard mask, so any earlier pending bits
            // are covered.
            mDirtyFlags = 65536L;
        }
        // The includes are invalidated too, so their bindings also rerun.
        mFooterBinding.invalidateAll();
        mHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((TourPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
