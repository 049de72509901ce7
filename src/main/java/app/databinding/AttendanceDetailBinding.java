/*
 * Binds one attendance record from a UserAttendanceViewModel onto a detail screen of text rows,
 * two status image views and an included approve_layout button bar. Callers set the view model
 * through setAttendance or setVariable, which sets a dirty bit and requests a rebind.
 * executeBindings later reads the record, derives labels and visibility flags, and writes them to
 * the views in one pass. The dirtyFlags long is the shared state: setters and change callbacks OR
 * bits into it under the object lock, and executeBindings copies and clears it before working. The
 * included bar is invalidated, rebound and given the lifecycle owner alongside this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.binding.TextViewBinder;
import app.helper.UserPrefs;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;
import com.dalveno.generic.dto.DailyShiftDTO;
import com.dalveno.generic.dto.UserAttendanceDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.ui.attendance.UserAttendanceViewModel;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

/**
 * Keeps its own text rows and containers by binding slot, while the superclass holds the bar
 * (filterTop), the checkIn and checkOut image views and the status text.
 */
public class AttendanceDetailBinding extends AbstractAttendanceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final TextView approvedAtText;
    @NonNull
    private final TextView approvedByText;
    @NonNull
    private final TextView attendanceTimeText;
    @NonNull
    private final TextView createdByText;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView longitudeText;
    @NonNull
    private final TextView noteText;
    @NonNull
    private final TextView rejectedAtText;
    @NonNull
    private final TextView rejectedByText;
    @NonNull
    private final TextView selfieText;
    @NonNull
    private final TextView shiftText;
    @NonNull
    private final ScrollView scrollView;
    private final TextView typeText;
    // dirty flag
    private long dirtyFlags = -1;

    static {
        // The include table covers all 17 binding slots and places approve_layout in slot 16,
        // inside the view at slot 1; no extra id-only views are mapped, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[]{"approve_layout"},
                new int[]{16},
                new int[]{R.layout.approve_layout});
        sViewsWithIds = null;
    }

    public AttendanceDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 17-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private AttendanceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 16 is the included bar, slots 15 and 13 are the image views and slot 10 is the
        // status text; the count 1 reserves one observed local field, the bar.
        super(bindingComponent, root, 1,
                (ButtonBarBinding) bindings[16], (ImageView) bindings[15],
                (ImageView) bindings[13], (TextView) bindings[10]);
        // Marking the bar as contained routes its rebind requests through this binding.
        setContainedBinding(this.filterTop);
        // Each bound view's inflation tag is cleared once its slot has been read.
        this.checkIn.setTag(null);
        this.checkOut.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.noteText = (TextView) bindings[11];
        this.noteText.setTag(null);
        this.longitudeText = (TextView) bindings[12];
        this.longitudeText.setTag(null);
        this.selfieText = (TextView) bindings[14];
        this.selfieText.setTag(null);
        this.createdByText = (TextView) bindings[2];
        this.createdByText.setTag(null);
        this.attendanceTimeText = (TextView) bindings[3];
        this.attendanceTimeText.setTag(null);
        this.shiftText = (TextView) bindings[4];
        this.shiftText.setTag(null);
        this.typeText = (TextView) bindings[5];
        this.typeText.setTag(null);
        this.approvedByText = (TextView) bindings[6];
        this.approvedByText.setTag(null);
        this.approvedAtText = (TextView) bindings[7];
        this.approvedAtText.setTag(null);
        this.rejectedByText = (TextView) bindings[8];
        this.rejectedByText.setTag(null);
        this.rejectedAtText = (TextView) bindings[9];
        this.rejectedAtText.setTag(null);
        this.statusText.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports pending work when any own dirty bit is set and otherwise defers to the included bar.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.filterTop.hasPendingBindings();
    }

    /**
     * Assigns bit 4, the full-rebind bit, replacing any earlier bits; bit 4 is inside mask 6, so
     * the next pass recomputes every row.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // The bar is invalidated as well so that it rebinds in the same pass.
        this.filterTop.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onApproveLayoutChanged((ButtonBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onApproveLayoutChanged(ButtonBarBinding ApproveLayout, int fieldId) {
        // Only field id 0 of the bar sets bit 1. Bit 1 alone lies outside mask 6, so the pass it
        // triggers rebinds only the bar and leaves the rows untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.filterTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setAttendance(@Nullable UserAttendanceViewModel value) {
        this.attendance = value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter called during the pass
            // queues a fresh rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserAttendanceViewModel attendanceViewModel = this.attendance;
        // Mask 6 is bit 2 (attendance set) or bit 4 (full rebind); only these bits recompute the
        // rows.
        long attendanceDirty = dirtyFlags & 6;
        boolean readOnly;
        UserAttendanceDTO userAttendanceDTO;
        String createdByName;
        boolean latitudeMissing;
        boolean latitudePresent;
        boolean rejectedVisible;
        boolean hasSelfie;
        boolean noSelfie;
        String rejectedAtLabel;
        String formattedAttendanceTime;
        String approvedAtLabel;
        String note;
        Boolean isApproved;
        String approvedByLabel;
        String shiftLabel;
        String typeLabel;
        String rejectedByLabel;
        boolean approvable;
        if (attendanceDirty != 0) {
            // A null view model is treated like a null record, with approvable and readOnly both
            // false.
            if (attendanceViewModel != null) {
                readOnly = attendanceViewModel.isReadOnly();
                userAttendanceDTO = attendanceViewModel.getAttendance();
                approvable = attendanceViewModel.isApprovable();
            } else {
                approvable = false;
                readOnly = false;
                userAttendanceDTO = null;
            }
            UserDTO approvedBy;
            DailyShiftDTO shift;
            Double latitude;
            String attendanceTime;
            String selfieImage;
            String approvedAt;
            UserDTO createdBy;
            String attendanceType;
            // Each record field is read once here, and a null record leaves every one of them
            // null.
            if (userAttendanceDTO != null) {
                approvedBy = userAttendanceDTO.getApprovedBy();
                note = userAttendanceDTO.getNote();
                shift = userAttendanceDTO.getShift();
                approvedAt = userAttendanceDTO.getApprovedAt();
                createdBy = userAttendanceDTO.getCreatedBy();
                latitude = userAttendanceDTO.getLatitude();
                isApproved = userAttendanceDTO.getIsApproved();
                attendanceTime = userAttendanceDTO.getAttendanceTime();
                selfieImage = userAttendanceDTO.getSelfieImage();
                attendanceType = userAttendanceDTO.getAttendanceType();
            } else {
                attendanceType = null;
                createdBy = null;
                approvedAt = null;
                approvedBy = null;
                note = null;
                shift = null;
                latitude = null;
                isApproved = null;
                attendanceTime = null;
                selfieImage = null;
            }
            String approverName = approvedBy != null ? approvedBy.getName() : null;
            String shiftName = shift != null ? shift.getName() : null;
            String formattedApprovedAt = UiHelper.textOrDummy(getRoot().getContext(), approvedAt);
            createdByName = UserPrefs.formatUserNameAndCode(getRoot().getContext(), createdBy);
            latitudeMissing = latitude == null;
            latitudePresent = latitude != null;
            // Rejected rows show only when isApproved is false; a null isApproved hides them
            // here.
            rejectedVisible = Boolean.FALSE.equals(isApproved);
            // The raw attendance time is parsed into a Calendar first, and that Calendar is
            // formatted below for the time row.
            Calendar attendanceCalendar = DateUtils.parseIsoDateTimeAlt(attendanceTime);
            hasSelfie = CommonUtils.isNotEmpty(selfieImage);
            noSelfie = CommonUtils.isEmpty(selfieImage);
            String formattedType = UiHelper.textOrDummy(getRoot().getContext(), attendanceType);
            // bits 8/16 and 32/64 record whether the latitude is set, to decide the longitude checks below
            if (attendanceDirty != 0) {
                if (latitudeMissing) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (latitudePresent) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            String formattedApprover = UiHelper.textOrDummy(getRoot().getContext(), approverName);
            String formattedShift = UiHelper.textOrDummy(getRoot().getContext(), shiftName);
            // Each label fills a string resource template with a value that has already been
            // passed through textOrDummy.
            approvedAtLabel = this.approvedAtText.getResources().getString(R.string.approved_at_tv, formattedApprovedAt);
            rejectedAtLabel = this.rejectedAtText.getResources().getString(R.string.rejected_at_tv, formattedApprovedAt);
            formattedAttendanceTime = DateUtils.formatLongDateTime12(attendanceCalendar);
            typeLabel = this.typeText.getResources().getString(R.string.type_tv, formattedType);
            approvedByLabel = this.approvedByText.getResources().getString(R.string.approved_by_tv, formattedApprover);
            rejectedByLabel = this.rejectedByText.getResources().getString(R.string.rejected_by_tv, formattedApprover);
            shiftLabel = this.shiftText.getResources().getString(R.string.shift_tv, formattedShift);
        } else {
            approvable = false;
            latitudeMissing = false;
            latitudePresent = false;
            readOnly = false;
            rejectedVisible = false;
            hasSelfie = false;
            noSelfie = false;
            rejectedByLabel = null;
            typeLabel = null;
            shiftLabel = null;
            approvedByLabel = null;
            approvedAtLabel = null;
            rejectedAtLabel = null;
            createdByName = null;
            formattedAttendanceTime = null;
            note = null;
            isApproved = null;
            userAttendanceDTO = null;
        }
        boolean locationMissing;
        boolean longitudePresent;
        // Mask 72 (bits 8 and 64) is set only when latitude is present, so longitude is read only
        // in that case. Example: latitude 12.5 with longitude null sets bits 8 and 64, giving
        // locationMissing true and longitudePresent false.
        if ((dirtyFlags & 72) != 0) {
            Double longitude;
            if (userAttendanceDTO != null) {
                longitude = userAttendanceDTO.getLongitude();
            } else {
                longitude = null;
            }
            locationMissing = (dirtyFlags & 8) != 0 && longitude == null;
            longitudePresent = (dirtyFlags & 64) != 0 && longitude != null;
        } else {
            longitudePresent = false;
            locationMissing = false;
        }
        long bindDirty = dirtyFlags & 6;
        boolean locationAvailable;
        if (bindDirty != 0) {
            // A missing latitude also counts as missing location, because mask 72 was skipped in
            // that case. locationAvailable needs both coordinates: latitude 12.5 with longitude
            // 77.6 gives true, and either one null gives false.
            if (latitudeMissing) {
                locationMissing = true;
            }
            locationAvailable = latitudePresent ? longitudePresent : false;
        } else {
            locationAvailable = false;
            locationMissing = false;
        }
        if (bindDirty != 0) {
            // The bar's checked state follows isApprovable.
            this.filterTop.setChecked(approvable);
            // checkIn shows when a selfie string is present and checkOut only when both
            // coordinates are present; selfieText and longitudeText show the opposite conditions.
            TextViewBinder.setVisibilityByFlag(this.checkIn, hasSelfie);
            TextViewBinder.setVisibilityByFlag(this.checkOut, locationAvailable);
            TextViewBinder.bindString(this.noteText, note);
            TextViewBinder.setVisibilityByFlag(this.longitudeText, locationMissing);
            TextViewBinder.setVisibilityByFlag(this.selfieText, noSelfie);
            TextViewBinder.bindString(this.createdByText, createdByName);
            TextViewBinder.bindString(this.attendanceTimeText, formattedAttendanceTime);
            TextViewBinder.bindString(this.shiftText, shiftLabel);
            TextViewBinder.bindString(this.typeText, typeLabel);
            // The approver rows appear only in read-only mode, and the rejection rows only when
            // isApproved is Boolean.FALSE.
            TextViewBinder.setVisibilityByFlag(this.approvedByText, readOnly);
            TextViewBinder.bindString(this.approvedByText, approvedByLabel);
            TextViewBinder.setVisibilityByFlag(this.approvedAtText, readOnly);
            TextViewBindingAdapter.setText(this.approvedAtText, approvedAtLabel);
            TextViewBinder.setVisibilityByFlag(this.rejectedByText, rejectedVisible);
            TextViewBinder.bindString(this.rejectedByText, rejectedByLabel);
            TextViewBinder.setVisibilityByFlag(this.rejectedAtText, rejectedVisible);
            TextViewBindingAdapter.setText(this.rejectedAtText, rejectedAtLabel);
            // statusText receives the raw isApproved value, including null.
            TextViewBinder.bindApprovalState(this.statusText, isApproved);
        }
        // The bar's pending bindings run after this binding's own, within the same pass.
        ViewDataBinding.executeBindingsOn(this.filterTop);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setAttendance((UserAttendanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
