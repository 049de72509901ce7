/*
 * Fills an attendance row from an attendance record and two booleans. The record supplies the
 * attendance type, the approval state, a date and a time taken from one timestamp, the shift name
 * and the creator's display name. present and onLeave only toggle the visibility of two of those
 * views. Setters set bits and request a rebind. executeBindings copies the bits under the lock and
 * refreshes each group only when its own bit or the full-rebind bit 0x8 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.DailyShiftDTO;
import com.dalveno.generic.dto.UserAttendanceDTO;
import com.dalveno.generic.dto.UserDTO;

import java.util.Calendar;

import app.binding.TextViewBinder;
import app.helper.UserPrefs;
import util.DateUtil;

public class UserAttendanceItemBinding extends UserAttendanceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout attendanceLayout;
    private final TextView attendanceTypeText;
    // 0x1 onLeave, 0x2 attendance, 0x4 present, 0x8 rebind everything
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public UserAttendanceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserAttendanceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 2, 3, 5 and 1 go to the superclass as its five text views. Slot 6 is the
        // attendance type text held here.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.attendanceLayout = (LinearLayout) bindings[0];
        this.attendanceLayout.setTag(null);
        this.attendanceTypeText = (TextView) bindings[6];
        this.attendanceTypeText.setTag(null);
        this.checkInView.setTag(null);
        this.checkOutView.setTag(null);
        this.statusView.setTag(null);
        this.workHoursView.setTag(null);
        this.remarksView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setAttendance(UserAttendanceDTO attendance) {
        this.attendance = attendance;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPresent(boolean present) {
        this.present = present;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @Override
    public void setOnLeave(boolean onLeave) {
        this.onLeave = onLeave;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean onLeave = this.onLeave;
        UserAttendanceDTO attendance = this.attendance;
        boolean present = this.present;
        java.lang.String attendanceGetAttendanceType = null;
        java.lang.Boolean attendanceGetIsApproved = null;
        java.lang.String attendanceDate = null;
        java.lang.String attendanceTimeText = null;
        java.lang.String shiftName = null;
        java.lang.String createdByName = null;

        // 0xa is the attendance bit or a full rebind. With a null record every value stays null,
        // and the null timestamp is still passed to DateUtil.
        if ((dirtyFlags & 0xaL) != 0) {
            java.lang.String attendanceGetAttendanceTime = null;
            UserDTO createdBy = null;
            DailyShiftDTO shift = null;
            if (attendance != null) {
                attendanceGetAttendanceType = attendance.getAttendanceType();
                attendanceGetIsApproved = attendance.getIsApproved();
                attendanceGetAttendanceTime = attendance.getAttendanceTime();
                createdBy = attendance.getCreatedBy();
                shift = attendance.getShift();
            }
            // The timestamp is parsed once into a Calendar. That one Calendar is formatted twice:
            // as a date for checkOutView and as a time for workHoursView.
            Calendar attendanceCalendar = DateUtil.parseIsoDateTimeAlt(attendanceGetAttendanceTime);
            // The display name comes from UserPrefs using the row's context. A null creator is
            // passed on unchanged.
            createdByName = UserPrefs.getDisplayName(getRoot().getContext(), createdBy);
            shiftName = shift != null ? shift.getName() : null;
            attendanceDate = DateUtil.formatDate(attendanceCalendar);
            attendanceTimeText = DateUtil.formatTime(attendanceCalendar);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // attendanceTypeText shows the approval state. The attendance type itself goes to
            // checkInView.
            TextViewBinder.bindApprovalState(this.attendanceTypeText, attendanceGetIsApproved);
            TextViewBinder.bindText(this.checkInView, attendanceGetAttendanceType);
            TextViewBinder.bindText(this.checkOutView, attendanceDate);
            TextViewBinder.bindText(this.statusView, shiftName);
            TextViewBinder.bindText(this.workHoursView, attendanceTimeText);
            TextViewBinder.bindText(this.remarksView, createdByName);
        }
        // 0xc is the present bit or a full rebind, and 0x9 below is onLeave or a full rebind.
        // Visibility is set apart from the text, so toggling a boolean does not rebind the record.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBinder.setVisibilityByFlag(this.checkOutView, present);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.remarksView, onLeave);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 203 and 235 need a non-null Boolean, because the cast value is unboxed for the
        // boolean setter.
        if (13 == variableId) {
            setAttendance((UserAttendanceDTO) variable);
        }
        else if (203 == variableId) {
            setPresent((Boolean) variable);
        }
        else if (235 == variableId) {
            setOnLeave((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
