/*
 * Shows one selected leave request, with user, dates, type, duration, note and approval status,
 * plus an included approval-list title and an included approve bar. A presenter supplies two
 * LiveData values, the selected leave and the leave-day count. executeBindings registers both as
 * observed fields, so their changes, and those of the two included bindings, set dirty bits
 * through onFieldChange. Each pass snapshots and clears the bits under the lock, recomputes only
 * the derived values whose bits are set, writes them to the views, then runs the included
 * bindings' own pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.helper.UserPrefs;
import app.binding.TextViewBinder;
import app.leave.LeaveDaysViewModel;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.ApprovalDTO;
import com.dalveno.generic.dto.LeaveTypeDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.dto.UserLeaveDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class LeaveDetailBinding extends ButtonItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray DETAIL_IDS;

    static {
        // Thirteen binding slots; the two included layouts sit inside slot 1, the data layout, and
        // land in slots 11 and 12. No views are found by id alone, so DETAIL_IDS stays null.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(
                1, new String[]{"title_list_layout", "approve_layout"},
                new int[]{11, 12},
                new int[]{R.layout.title_list_layout, R.layout.approve_layout});

        DETAIL_IDS = null;
    }

    private final ScrollView scrollView;
    private final LinearLayout dataLayout;
    private final TextView tvApprovalStatus;
    private final TextView tvCreatedAt;
    private final TextView tvDuration;
    private final TextView tvLeaveDate;
    private final TextView tvLeaveType;
    private final TextView tvNote;
    private final TextView tvToDate;
    private final TextView tvUserName;
    /**
     * Bits: 0x1 approve bar, 0x2 selected leave, 0x4 title layout, 0x8 leave days, 0x10 presenter,
     * 0x20 full refresh from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Constructor
     *
     * @param bindingComponent dataBindingComponent
     * @param root             root
     */
    public LeaveDetailBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, DETAIL_IDS));
    }

    private LeaveDetailBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Four observed local fields, ids 0 to 3, match the cases of onFieldChange; slots 11 and
        // 12 become the included bindings and slot 10 the action button held by the superclass.
        super(bindingComponent, root, 4
                , (ImageLabelBinding) bindings[11]
                , (ButtonBarBinding) bindings[12]
                , (Button) bindings[10]
        );

        // Registers the included bindings as children of this one, which the closing
        // executeBindingsOn calls rely on.
        this.setContainedBinding(this.includedLayout);
        this.setContainedBinding(this.includedItem);

        this.actionButton.setTag(null);

        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);

        this.dataLayout = (LinearLayout) bindings[1];
        this.dataLayout.setTag(null);

        this.tvApprovalStatus = (TextView) bindings[8];
        this.tvApprovalStatus.setTag(null);

        this.tvCreatedAt = (TextView) bindings[3];
        this.tvCreatedAt.setTag(null);

        this.tvDuration = (TextView) bindings[7];
        this.tvDuration.setTag(null);

        this.tvLeaveDate = (TextView) bindings[5];
        this.tvLeaveDate.setTag(null);

        this.tvLeaveType = (TextView) bindings[4];
        this.tvLeaveType.setTag(null);

        this.tvNote = (TextView) bindings[9];
        this.tvNote.setTag(null);

        this.tvToDate = (TextView) bindings[6];
        this.tvToDate.setTag(null);

        this.tvUserName = (TextView) bindings[2];
        this.tvUserName.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The pending check also counts the included bindings, so a change waiting only in the
        // title or approve bar still reports true.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        if (includedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x20 triggers every block in executeBindings, including the one that
            // sets the constant title label, and the included bindings are invalidated too.
            mDirtyFlags = 0x20L;
        }

        includedLayout.invalidateAll();
        includedItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 is acted on; other field ids, and unknown local ids, return false so
        // nothing is rebound.
        switch (localFieldId) {
            case 0:
                return onApproveChanged((ButtonBarBinding) object, fieldId);
            case 1:
                return onLeaveChanged((LiveData<UserLeaveDTO>) object, fieldId);
            case 2:
                return onTitleChanged((ImageLabelBinding) object, fieldId);
            case 3:
                return onDurationChanged((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onApproveChanged(ButtonBarBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLeaveChanged(LiveData<UserLeaveDTO> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(ImageLabelBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onDurationChanged(LiveData<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included bindings observe their own LiveData with the
        // same lifecycle.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
        this.includedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPresenter(LeaveDaysViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x10 feeds both the leave mask 0x32 and the duration mask 0x38, so a new presenter
            // refreshes every value read from it; 284 matches the id setVariable accepts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeaveDaysViewModel presenter = this.presenter;
        boolean approvalListVisible = false;
        String leaveDateText;
        String createdAtText;
        String durationText;
        String leaveToDate;
        String leaveNote;
        String leaveTypeName;
        List<ApprovalDTO> leaveApprovalList;
        Boolean leaveIsApproved;
        boolean leaveCanApproveFlag;
        Boolean leaveCanEdit;
        String userNameAndCode;

        // 0x3a combines the selected-leave, leave-days, presenter and full-refresh bits. 0x1 and
        // 0x4 are not in it, so changes from the included bindings alone recompute nothing here
        // and only reach the closing executeBindingsOn calls.
        if ((dirtyFlags & 0x3aL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<UserLeaveDTO> presenterSelectedLeave;
                if (presenter != null) {
                    // read presenter.selectedLeave
                    presenterSelectedLeave = presenter.getSelectedLeave();
                } else {
                    presenterSelectedLeave = null;
                }
                // Re-registers observed field 1 on whatever LiveData the presenter now returns, so
                // later emissions call onLeaveChanged and set 0x2; with no presenter, null is
                // registered.
                updateLiveDataRegistration(1, presenterSelectedLeave);

                UserLeaveDTO leave;
                if (presenterSelectedLeave != null) {
                    // read presenter.selectedLeave.value
                    leave = presenterSelectedLeave.getValue();
                } else {
                    leave = null;
                }

                UserDTO leaveUser;
                String leaveFromDate;
                String leaveCreatedAt;
                LeaveTypeDTO leaveLeaveType;
                Boolean leaveCanApprove;
                // With no leave every field stays null, and the formatters and binders below
                // receive nulls.
                if (leave != null) {
                    leaveToDate = leave.getToDate();
                    leaveUser = leave.getUser();
                    leaveNote = leave.getNote();
                    leaveFromDate = leave.getFromDate();
                    leaveCreatedAt = leave.getCreatedAt();
                    leaveLeaveType = leave.getLeaveType();
                    leaveApprovalList = leave.getApprovalList();
                    leaveIsApproved = leave.getIsApproved();
                    leaveCanApprove = leave.getCanApprove();
                    leaveCanEdit = leave.getCanEdit();
                } else {
                    leaveCanEdit = null;
                    leaveToDate = null;
                    leaveUser = null;
                    leaveNote = null;
                    leaveFromDate = null;
                    leaveCreatedAt = null;
                    leaveLeaveType = null;
                    leaveApprovalList = null;
                    leaveIsApproved = null;
                    leaveCanApprove = null;
                }
                userNameAndCode = UserPrefs.formatUserNameAndCode(getRoot().getContext(), leaveUser);
                leaveDateText = DateUtils.formatDateFromString(leaveFromDate);
                createdAtText = DateUtils.formatDateTime12Parsed(leaveCreatedAt);
                approvalListVisible = CommonUtils.isNotEmpty(leaveApprovalList);
                // safeUnbox turns a null canApprove into false, so a missing leave leaves the
                // approve bar unchecked.
                leaveCanApproveFlag = ViewDataBinding.safeUnbox(leaveCanApprove);
                if (leaveLeaveType != null) {
                    // read presenter.selectedLeave.value.leaveType.name
                    leaveTypeName = leaveLeaveType.getName();
                } else {
                    leaveTypeName = null;
                }
            } else {
                // These values are never written to views: the block below that writes them uses
                // the same 0x32 mask, so they only satisfy Java's definite-assignment rule.
                approvalListVisible = false;
                leaveCanApproveFlag = false;
                leaveCanEdit = null;
                leaveToDate = null;
                userNameAndCode = null;
                leaveDateText = null;
                leaveNote = null;
                createdAtText = null;
                leaveTypeName = null;
                leaveApprovalList = null;
                leaveIsApproved = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Integer> presenterLeaveDays;
                if (presenter != null) {
                    // read presenter.leaveDays
                    presenterLeaveDays = presenter.getLeaveDays();
                } else {
                    presenterLeaveDays = null;
                }
                // Observed field 3 follows the leave-days LiveData. For example, a new count sets
                // 0x8, so 0x3a and 0x38 are nonzero but 0x32 is zero, and only tvDuration is
                // rewritten.
                updateLiveDataRegistration(3, presenterLeaveDays);
                // A missing presenter or LiveData hands null to getStringValue.
                durationText = CommonUtils.getStringValue(presenterLeaveDays != null ? presenterLeaveDays.getValue() : null);
            } else {
                durationText = null;
            }
        } else {
            // Reached only when the approve or title bit alone is set; these defaults again only
            // satisfy definite assignment.
            leaveCanApproveFlag = false;
            userNameAndCode = null;
            leaveTypeName = null;
            leaveToDate = null;
            leaveCanEdit = null;
            leaveDateText = null;
            leaveIsApproved = null;
            createdAtText = null;
            leaveApprovalList = null;
            leaveNote = null;
            durationText = null;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.includedLayout.getRoot(), approvalListVisible);
            this.includedItem.setChecked(leaveCanApproveFlag);
            TextViewBinder.setVisibilityByFlag(this.actionButton, leaveCanEdit);
            TextViewBinder.bindText(this.tvUserName, userNameAndCode);
            // Each template line reads its format resource at bind time and passes it with the
            // value, so formatting is left to the binder.
            TextViewBinder.bindTemplateString(this.tvCreatedAt, this.tvCreatedAt.getResources().getString(R.string.created_at_tv), createdAtText);
            TextViewBinder.bindTemplateString(this.tvLeaveType, this.tvLeaveType.getResources().getString(R.string.leave_type_tv), leaveTypeName);
            TextViewBinder.bindTemplateString(this.tvLeaveDate, this.tvLeaveDate.getResources().getString(R.string.leave_date_tv), leaveDateText);
            TextViewBinder.bindNormalizedText(this.tvToDate, leaveToDate);
            // Approval status is derived from both the approved flag and the approval list, so a
            // change to either through the selected leave refreshes it.
            TextViewBinder.bindCollectionStatus(this.tvApprovalStatus, leaveIsApproved, leaveApprovalList);
            TextViewBinder.bindText(this.tvNote, leaveNote);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The title label is a constant resource, so it is set only on a full refresh.
            this.includedLayout.setLabel(getRoot().getResources().getString(R.string.approval_list));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBinder.bindTemplateString(this.tvDuration, this.tvDuration.getResources().getString(R.string.leave_duration_tv), durationText);
        }
        // Runs the included bindings' pending updates, including the label and checked state set
        // just above, in this same pass.
        executeBindingsOn(includedLayout);
        executeBindingsOn(includedItem);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 284, the presenter, is accepted; any other id returns false.
        if (284 == variableId) {
            setPresenter((LeaveDaysViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
