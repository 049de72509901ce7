/*
 * Renders one leave request row: user name and code, creation time, leave type, from date,
 * optional to date and approval status. setUserLeave, or setVariable with id 284, stores a
 * UserLeaveDTO, sets bit 0x1 and requests a rebind. executeBindings reads every field of the DTO
 * at once and rewrites all six text views together. A null DTO feeds nulls through the same
 * formatters. No observable fields are registered, so changes inside the DTO appear only after
 * setUserLeave or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.helper.UserPrefs;
import app.util.DateUtils;

import com.dalveno.generic.dto.ApprovalDTO;
import com.dalveno.generic.dto.LeaveTypeDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.dto.UserLeaveDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class UserLeaveItemBinding extends UserLeaveBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new DTO and 0x2 a full rebind. The initial -1 is replaced by 0x2 in the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    private final TextView tvStatus;
    private final TextView tvCreatedAt;
    private final TextView tvLeaveType;
    private final TextView tvLeaveDate;
    private final TextView tvToDate;
    private final TextView tvApproval;

    public UserLeaveItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root LinearLayout passed to the superclass, and 1 to 6 are the six
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UserLeaveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        );
        // This root field is the superclass's copy of slot 0, not the constructor's root
        // parameter.
        this.root.setTag(null);
        this.tvStatus = (TextView) bindings[1];
        this.tvStatus.setTag(null);
        this.tvCreatedAt = (TextView) bindings[2];
        this.tvCreatedAt.setTag(null);
        this.tvLeaveType = (TextView) bindings[3];
        this.tvLeaveType.setTag(null);
        this.tvLeaveDate = (TextView) bindings[4];
        this.tvLeaveDate.setTag(null);
        this.tvToDate = (TextView) bindings[5];
        this.tvToDate.setTag(null);
        this.tvApproval = (TextView) bindings[6];
        this.tvApproval.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setUserLeave(UserLeaveDTO value) {
        this.leave = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        UserLeaveDTO userLeave = this.leave;
        // 0x3 covers both bits, so either a new DTO or a full rebind rewrites every view.
        long dirtyUserLeave = dirtyFlags & 0x3L;
        String userNameText = null;
        String nameUserLeaveType = null;
        String userLeaveToDate;
        List<ApprovalDTO> userLeaveApprovalList;
        String createdAtText;
        String fromDateText;
        Boolean userLeaveIsApproved;
        if (dirtyUserLeave != 0) {
            String userLeaveCreatedAt;
            String userLeaveFromDate;
            UserDTO userLeaveUser;
            LeaveTypeDTO userLeaveLeaveType;
            if (userLeave != null) {
                userLeaveIsApproved = userLeave.getIsApproved();
                userLeaveToDate = userLeave.getToDate();
                userLeaveCreatedAt = userLeave.getCreatedAt();
                userLeaveFromDate = userLeave.getFromDate();
                userLeaveUser = userLeave.getUser();
                userLeaveApprovalList = userLeave.getApprovalList();
                userLeaveLeaveType = userLeave.getLeaveType();
            } else {
                userLeaveIsApproved = null;
                userLeaveToDate = null;
                userLeaveLeaveType = null;
                userLeaveCreatedAt = null;
                userLeaveFromDate = null;
                userLeaveUser = null;
                userLeaveApprovalList = null;
            }
            // Creation time and from date are formatted here; the to date is passed on as the raw
            // string.
            createdAtText = DateUtils.formatDateTime12Parsed(userLeaveCreatedAt);
            fromDateText = DateUtils.formatDateFromString(userLeaveFromDate);
            userNameText = UserPrefs.formatUserNameAndCode(getRoot().getContext(), userLeaveUser);
            // The leave-type name stays null when the DTO has no leave type, and the template
            // below is still bound with that null.
            if (userLeaveLeaveType != null) {
                nameUserLeaveType = userLeaveLeaveType.getName();
            }
        } else {
            userLeaveToDate = null;
            userLeaveIsApproved = null;
            createdAtText = null;
            fromDateText = null;
            userLeaveApprovalList = null;
        }

        if (dirtyUserLeave != 0) {
            // tvStatus receives the formatted user name and code text.
            TextViewBinder.bindText(this.tvStatus, userNameText);
            TextViewBinder.bindTemplateString(this.tvCreatedAt,
                    this.tvCreatedAt.getResources().getString(R.string.created_at_tv), createdAtText);
            TextViewBinder.bindTemplateString(this.tvLeaveType,
                    this.tvLeaveType.getResources().getString(R.string.leave_type_tv), nameUserLeaveType);
            TextViewBinder.bindTemplateString(this.tvLeaveDate,
                    this.tvLeaveDate.getResources().getString(R.string.leave_date_tv), fromDateText);
            TextViewBinder.setDateTextOrHide(this.tvToDate, userLeaveToDate);
            // Both the approval flag and the approval list go to one helper, which decides the
            // text or hides the view.
            TextViewBinder.setApprovalStatusOrHide(this.tvApproval, userLeaveIsApproved, userLeaveApprovalList);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 284 is the only variable this row accepts; any other id returns false.
        if (284 == variableId) {
            setUserLeave((UserLeaveDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
