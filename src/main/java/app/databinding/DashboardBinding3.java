/*
 * Binds a dashboard screen to a DashboardViewModel. The constructor locates 28 views and one
 * included layout through mapBindings. Setters and LiveData callbacks set bits in mDirtyFlags and
 * request a rebind, and executeBindings later reads and clears those bits so it refreshes only the
 * affected views. Feature flags read from the view model decide which sections are visible, and
 * some sections fall back to a second flag when the first one is off. Three LiveData values drive
 * two texts and the visibility of the included header, and the included binding is refreshed at
 * the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.flexbox.FlexboxLayout;

import app.util.UiHelper;
import dashboard.DashboardViewModel;
import app.binding.TextViewBinder;

public class DashboardBinding3 extends ScreenContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 of the 28 mapped slots contains the included optional_update_layout, whose
        // binding is placed in slot 14 of the array that mapBindings returns.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, new String[]{"optional_update_layout"}, new int[]{14},
                new int[]{com.dalveno.seliconPlus.everest.R.layout.optional_update_layout});
        // Views that have an id but no binding expression are mapped to slots 13 to 27, so the
        // constructor can pick them out of the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar, 13);
        sViewsWithIds.put(R.id.ll_attendance_data_section, 15);
        sViewsWithIds.put(R.id.ll_shift_container, 16);
        sViewsWithIds.put(R.id.ll_target_achievement_progress_title, 17);
        sViewsWithIds.put(R.id.ll_target_achievement_progress, 18);
        sViewsWithIds.put(R.id.activeProgress, 19);
        sViewsWithIds.put(R.id.ll_todo, 20);
        sViewsWithIds.put(R.id.ll_features, 21);
        sViewsWithIds.put(R.id.nested_scroll_view, 22);
        sViewsWithIds.put(R.id.feature_recycler_view, 23);
        sViewsWithIds.put(R.id.user_attendance_fragment_container, 24);
        sViewsWithIds.put(R.id.user_leave_report_fragment_container, 25);
        sViewsWithIds.put(R.id.ll_pending_approvals, 26);
        sViewsWithIds.put(R.id.ll_pending_todo_list, 27);
    }
    // views
    private final RelativeLayout rootLayout;
    private final LinearLayout containerLayout;
    private final CardView cardTarget;
    private final CardView cardAchievement;
    private final TextView progressText;
    private final TextView titleText;
    private final TextView subtitleText;
    // dirty flag
    private long mDirtyFlags = -1;

    public DashboardBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the views indexed by slot; the private
        // constructor then hands them to the superclass and to the fields below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private DashboardBinding3(DataBindingComponent bindingComponent, View root, Object[] objArray) {
        // The 4 is the number of observed local fields, matching the ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (ProgressBar) objArray[19]
                , objArray[13] != null ? ToolbarHeaderBinding.bind((View) objArray[13]) : null
                , (RecyclerView) objArray[23]
                , (LinearLayout) objArray[10]
                , (LinearLayout) objArray[15]
                , (LinearLayout) objArray[5]
                , (LinearLayout) objArray[4]
                , (LinearLayout) objArray[3]
                , (LinearLayout) objArray[21]
                , (LinearLayout) objArray[26]
                , (FlexboxLayout) objArray[27]
                , (LinearLayout) objArray[8]
                , (LinearLayout) objArray[6]
                , (LinearLayout) objArray[16]
                , (LinearLayout) objArray[18]
                , (LinearLayout) objArray[17]
                , (LinearLayout) objArray[20]
                , (NestedScrollView) objArray[22]
                , (TextPairBinding4) objArray[14]
                , (FragmentContainerView) objArray[24]
                , (FragmentContainerView) objArray[25]
        );

        // Views reached through their layout tags have those tags cleared after lookup, which
        // leaves each tag free.
        this.topLayout.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.centerLayout.setTag(null);
        this.chipLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.rootLayout = (RelativeLayout) objArray[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) objArray[1];
        this.containerLayout.setTag(null);
        this.cardTarget = (CardView) objArray[11];
        this.cardTarget.setTag(null);
        this.cardAchievement = (CardView) objArray[12];
        this.cardAchievement.setTag(null);
        this.progressText = (TextView) objArray[2];
        this.progressText.setTag(null);
        this.titleText = (TextView) objArray[7];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) objArray[9];
        this.subtitleText.setTag(null);
        // Registers the included header as a child of this binding, so its rebind requests go
        // through this binding.
        setContainedBinding(this.headerSection);

        setRootTag(root);
        // Marks everything dirty and schedules the first pass; until that pass runs, no view shows
        // view-model data.
        invalidateAll();
    }

    /**
     * Sets bit 0x2 for the included binding. Only fieldId 0 counts; any other id returns false, so
     * no rebind follows.
     */
    private boolean onChangeOptionalUpdate(TextPairBinding4 optionalUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 belongs to the LiveData registered under id 0 in executeBindings, and a change marks
     * subtitleText for rebinding.
     */
    private boolean onChangeSubtitleData(LiveData<String> subtitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 tracks the LiveData registered under id 2, which drives the header's visibility.
     */
    private boolean onChangeFlagData(LiveData<Boolean> flagLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 tracks the LiveData registered under id 3, which feeds titleText.
     */
    private boolean onChangeTitleData(LiveData<String> titleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        // Dispatches by local field id: ids 0, 2 and 3 are those passed to
        // updateLiveDataRegistration, and id 1 is the include. Unknown ids report no change.
        switch (n) {
            case 0:
                return onChangeSubtitleData((LiveData<String>) object, n2);
            case 1:
                return onChangeOptionalUpdate((TextPairBinding4) object, n2);
            case 2:
                return onChangeFlagData((LiveData<Boolean>) object, n2);
            case 3:
                return onChangeTitleData((LiveData<String>) object, n2);
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        headerSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(DashboardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 makes the next pass re-read every view-model flag and re-register all three
            // LiveData sources. The views change only when the scheduled rebind runs, not inside
            // this call.
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        String titleData = null;
        String subtitleData = null;
        Boolean flagData = null;
        boolean teamDcrVisible = false;
        boolean teamOrderVisible = false;
        boolean sampleAssignEnabled = false;
        boolean leaveReportVisible = false;
        boolean selfTodoVisible = false;
        boolean teamRxVisible = false;
        boolean teamTodoVisible = false;
        boolean tourPlanVisible = false;

        synchronized (this) {
            // The bits are copied and cleared under the lock. A change that arrives while views
            // are being updated therefore sets fresh bits and triggers another pass instead of
            // being lost.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        DashboardViewModel vm = this.mViewModel;

        // 0x3D covers every bit except 0x2, so a change reported only by the included binding
        // skips all view-model reads.
        if ((flags & 0x3DL) != 0L) {
            // The eight feature flags are read only when the view model changed (0x10) or
            // everything was invalidated (0x20). With a null view model they all stay false.
            if ((flags & 0x30L) != 0L) {
                if (vm != null) {
                    teamDcrVisible = vm.isTeamDcrCountEnabled();
                    teamOrderVisible = vm.isAnyOrderEnabled();
                    sampleAssignEnabled = vm.isSampleAllocationsEnabled();
                    leaveReportVisible = vm.isLeaveAccountEnabled();
                    selfTodoVisible = vm.isDoctorVisitPlanEnabled();
                    teamRxVisible = vm.isTeamRxCountEnabled();
                    teamTodoVisible = vm.isAttendanceReportEnabled();
                    tourPlanVisible = vm.isTourPlanEnabled();
                }

                if ((flags & 0x30L) != 0L) {
                    // The chosen branch is recorded in spare high bits: 0x100/0x200 here, then
                    // 0x400/0x800 and 0x40/0x80 below. The fallback reads after this block then
                    // run only when the primary flag is false.
                    flags |= teamDcrVisible ? 0x200L : 0x100L;
                }
                if ((flags & 0x30L) != 0L) {
                    flags |= teamRxVisible ? 0x800L : 0x400L;
                }
                if ((flags & 0x30L) != 0L) {
                    flags |= tourPlanVisible ? 0x80L : 0x40L;
                }
            }

            if ((flags & 0x31L) != 0L) {
                // Re-registering id 0 moves the observer to the current view model's LiveData, or
                // drops it when the view model is null. getValue can still return null before any
                // value is set.
                LiveData<String> subtitleLiveData = vm != null ? vm.getDoctorPlanCount() : null;
                updateLiveDataRegistration(0, subtitleLiveData);
                if (subtitleLiveData != null) {
                    subtitleData = subtitleLiveData.getValue();
                }
            }

            if ((flags & 0x34L) != 0L) {
                LiveData<Boolean> flagLiveData = vm != null ? vm.getDialogVisible() : null;
                updateLiveDataRegistration(2, flagLiveData);
                if (flagLiveData != null) {
                    flagData = flagLiveData.getValue();
                }
            }

            if ((flags & 0x38L) != 0L) {
                LiveData<String> titleLiveData = vm != null ? vm.getStatusMessage() : null;
                updateLiveDataRegistration(3, titleLiveData);
                if (titleLiveData != null) {
                    titleData = titleLiveData.getValue();
                }
            }
        }

        // fallback values are only read when the primary flag is off
        boolean tourPlanViewV3 = (flags & 0x40L) != 0L && vm != null ? vm.isTourPlanV3Enabled() : false;
        // Example: with isTeamDcrCountEnabled false, bit 0x100 is set and isSelfDcrCountEnabled is
        // read; if that is true, centerLayout ends up visible.
        boolean selfDcrVisible = (flags & 0x100L) != 0L && vm != null ? vm.isSelfDcrCountEnabled() : false;
        boolean selfOrderVisible = (flags & 0x400L) != 0L && vm != null ? vm.isSelfRxCountEnabled() : false;
        boolean selfReportVisible;

        // Each section is shown when its primary flag or its fallback is true. For example,
        // teamRxVisible false with isSelfRxCountEnabled true still gives selfReportVisible true.
        // The else values are never applied, because the visibility block below is skipped in that
        // case.
        if ((flags & 0x30L) != 0L) {
            if (tourPlanVisible) {
                tourPlanViewV3 = true;
            }
            if (teamDcrVisible) {
                selfDcrVisible = true;
            }
            selfReportVisible = teamRxVisible ? true : selfOrderVisible;
        } else {
            tourPlanViewV3 = false;
            selfDcrVisible = false;
            selfReportVisible = false;
        }

        if ((flags & 0x30L) != 0L) {
            // Visibility is set only on a view-model change or a full invalidation; LiveData
            // changes alone leave these sections as they are.
            TextViewBinder.setVisible(topLayout, sampleAssignEnabled);
            TextViewBinder.setVisible(leftLayout, teamOrderVisible);
            TextViewBinder.setVisible(rightLayout, selfReportVisible);
            TextViewBinder.setVisible(centerLayout, selfDcrVisible);
            TextViewBinder.setVisible(chipLayout, selfTodoVisible);
            TextViewBinder.setVisible(bottomLayout, tourPlanViewV3);
            TextViewBinder.setVisible(cardTarget, leaveReportVisible);
            TextViewBinder.setVisible(cardAchievement, teamTodoVisible);
        }

        if ((flags & 0x20L) != 0L) {
            // The progress label depends on no variable, so it is formatted only on a full
            // invalidation (0x20).
            CharSequence progressFormatted = UiHelper.formatText(getRoot().getContext(),
                    progressText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.tv_progress), 48);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(progressText, progressFormatted);
        }

        if ((flags & 0x38L) != 0L) {
            // titleText is rebound for its own LiveData (0x8), for a new view model, or on a full
            // invalidation.
            TextViewBinder.bindText(titleText, titleData);
        }

        if ((flags & 0x31L) != 0L) {
            TextViewBinder.bindText(subtitleText, subtitleData);
        }

        if ((flags & 0x34L) != 0L) {
            // flagData is passed as read, so it is null when the view model or its LiveData value
            // is null.
            TextViewBinder.setVisible(headerSection.getRoot(), flagData);
        }

        // The included header's pending bindings run on every pass, after this binding's own
        // views.
        ViewDataBinding.executeBindingsOn(headerSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding has dirty bits or the included header has
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 is part of every mask tested in executeBindings, so
            // this one bit already forces every view to refresh. The header is invalidated as
            // well.
            mDirtyFlags = 32L;
        }
        headerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view-model id is accepted. The cast throws ClassCastException for another type,
        // and any other id returns false.
        if (285 == variableId) {
            setViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
