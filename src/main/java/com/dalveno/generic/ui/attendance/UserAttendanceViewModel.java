/*
 * Decides, for one attendance record, whether the current user may approve it and whether it is
 * shown read-only. The constructor reads the approve permission, the auto-approve setting and a
 * rank check on the record's creator, and combines them with the record's approval state into two
 * flags. The flags are computed once and are not updated if the record later changes. The factory
 * passes in the application and the record, substituting an empty record for null.
 */
package com.dalveno.generic.ui.attendance;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.util.CommonUtils;

import com.dalveno.generic.dto.UserAttendanceDTO;

import app.helper.RankRestriction;
import app.helper.SettingsUtils;
import app.helper.PermissionUtils;

import app.enums.Permission;
import app.enums.SettingKey;

public class UserAttendanceViewModel extends AndroidViewModel {
    // Settings
    private boolean autoApprove;
    // Permissions
    private boolean canApprove;
    // Data
    private UserAttendanceDTO attendance;
    // Flags
    private boolean ownAttendance;
    private boolean approvable;
    private boolean readOnly;

    /**
     * View model factory for {@link UserAttendanceViewModel}
     */
    public static class UserAttendanceViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final Application application;
        private UserAttendanceDTO attendance;

        public UserAttendanceViewModelFactory(Application application, UserAttendanceDTO attendance) {
            this.application = application;
            this.attendance = attendance;
            // An empty DTO stands in for null so the constructor can read its fields without null
            // checks.
            if (this.attendance == null) {
                this.attendance = new UserAttendanceDTO();
            }
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored and this type is always created.
            T viewModel = (T) new UserAttendanceViewModel(application, attendance);
            return viewModel;
        }
    }

    public UserAttendanceViewModel(@NonNull Application application, UserAttendanceDTO attendance) {
        super(application);
        // Permissions
        canApprove = PermissionUtils.hasPermission(application.getApplicationContext(), Permission.APPROVE_ATTENDANCE);
        // Settings
        autoApprove = SettingsUtils.getBooleanSetting(application.getApplicationContext(), SettingKey.AUTO_APPROVE_USER_ATTENDANCE);
        // Data
        this.attendance = attendance;
        // Flags
        ownAttendance = RankRestriction.isRankRestricted(application.getApplicationContext(), this.attendance.getCreatedBy());
        // True only with approve permission, a true rank check and no approval decision yet;
        // isApproved null means undecided.
        approvable = canApprove && ownAttendance && this.attendance.getIsApproved() == null;
        // A decided record is read-only unless auto-approve is on. Example: isApproved TRUE with
        // autoApprove false gives true; the same record with autoApprove true gives false.
        readOnly = CommonUtils.isNotNull(this.attendance.getIsApproved()) && !autoApprove;
    }

    public UserAttendanceDTO getAttendance() {
        return attendance;
    }

    public boolean isApprovable() {
        return approvable;
    }

    public boolean isReadOnly() {
        return readOnly;
    }
}
