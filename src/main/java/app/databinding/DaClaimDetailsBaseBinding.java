package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.daclaim.ui.DaClaimDetailsViewModel;

import com.google.android.material.card.MaterialCardView;

/**
 * Base binding for the daily claim details screen: the claim's employee, allowance and total
 * views, the approve and reject buttons and the approval status badge.
 */
public abstract class DaClaimDetailsBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button approveButton;

    @NonNull
    public final Button rejectButton;

    @NonNull
    public final CardView cardAttendance;

    @NonNull
    public final CardView cardEmployee;

    @NonNull
    public final MaterialCardView cardTotal;

    @NonNull
    public final CardView cardMileage;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View dividerDailyAllowance;

    @NonNull
    public final View divider7;

    @NonNull
    public final View dividerDcrAllowance;

    @NonNull
    public final TextView labelCoveredDistance;

    @NonNull
    public final TextView labelDailyAllowance;

    @NonNull
    public final TextView labelDcrAllowance;

    @NonNull
    public final TextView labelHolidayAllowance;

    @NonNull
    public final TextView labelMileage;

    @NonNull
    public final TextView tvAllowanceSectionTitle;

    @NonNull
    public final TextView statusBadge;

    @NonNull
    public final TextView tvCoveredDistance;

    @NonNull
    public final TextView tvDailyAllowance;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDcrAllowance;

    @NonNull
    public final TextView tvDateTitle;

    @NonNull
    public final TextView tvEmployeeCode;

    @NonNull
    public final TextView tvEmployeeCodeTitle;

    @NonNull
    public final TextView tvEmployeeInformationSectionTitle;

    @NonNull
    public final TextView tvEmployeeName;

    @NonNull
    public final TextView tvEmployeeNameTitle;

    @NonNull
    public final TextView tvForwardedBy;

    @NonNull
    public final TextView tvHolidayAllowance;

    @NonNull
    public final TextView tvMileage;

    @NonNull
    public final TextView tvMileageTitle;

    @NonNull
    public final TextView tvRoleTitle;

    @NonNull
    public final TextView tvRole;

    @NonNull
    public final TextView tvTotalLabel;

    @NonNull
    public final TextView tvTotal;

    @Bindable
    protected DaClaimDetailsViewModel mViewModel;

    @Bindable
    protected double mDailyRate;

    protected DaClaimDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button approveButton, Button rejectButton, CardView cardAttendance,
            CardView cardEmployee, MaterialCardView cardTotal, CardView cardMileage, View divider1,
            View divider2, View divider3, View dividerDailyAllowance, View divider7,
            View dividerDcrAllowance, TextView labelCoveredDistance, TextView labelDailyAllowance,
            TextView labelDcrAllowance, TextView labelHolidayAllowance, TextView labelMileage,
            TextView tvAllowanceSectionTitle, TextView statusBadge, TextView tvCoveredDistance,
            TextView tvDailyAllowance, TextView tvDate, TextView tvDcrAllowance,
            TextView tvDateTitle, TextView tvEmployeeCode, TextView tvEmployeeCodeTitle,
            TextView tvEmployeeInformationSectionTitle, TextView tvEmployeeName,
            TextView tvEmployeeNameTitle, TextView tvForwardedBy, TextView tvHolidayAllowance,
            TextView tvMileage, TextView tvMileageTitle, TextView tvRoleTitle, TextView tvRole,
            TextView tvTotalLabel, TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.approveButton = approveButton;
        this.rejectButton = rejectButton;
        this.cardAttendance = cardAttendance;
        this.cardEmployee = cardEmployee;
        this.cardTotal = cardTotal;
        this.cardMileage = cardMileage;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.dividerDailyAllowance = dividerDailyAllowance;
        this.divider7 = divider7;
        this.dividerDcrAllowance = dividerDcrAllowance;
        this.labelCoveredDistance = labelCoveredDistance;
        this.labelDailyAllowance = labelDailyAllowance;
        this.labelDcrAllowance = labelDcrAllowance;
        this.labelHolidayAllowance = labelHolidayAllowance;
        this.labelMileage = labelMileage;
        this.tvAllowanceSectionTitle = tvAllowanceSectionTitle;
        this.statusBadge = statusBadge;
        this.tvCoveredDistance = tvCoveredDistance;
        this.tvDailyAllowance = tvDailyAllowance;
        this.tvDate = tvDate;
        this.tvDcrAllowance = tvDcrAllowance;
        this.tvDateTitle = tvDateTitle;
        this.tvEmployeeCode = tvEmployeeCode;
        this.tvEmployeeCodeTitle = tvEmployeeCodeTitle;
        this.tvEmployeeInformationSectionTitle = tvEmployeeInformationSectionTitle;
        this.tvEmployeeName = tvEmployeeName;
        this.tvEmployeeNameTitle = tvEmployeeNameTitle;
        this.tvForwardedBy = tvForwardedBy;
        this.tvHolidayAllowance = tvHolidayAllowance;
        this.tvMileage = tvMileage;
        this.tvMileageTitle = tvMileageTitle;
        this.tvRoleTitle = tvRoleTitle;
        this.tvRole = tvRole;
        this.tvTotalLabel = tvTotalLabel;
        this.tvTotal = tvTotal;
    }

    public abstract void setViewModel(@Nullable DaClaimDetailsViewModel viewModel);

    public abstract void setDailyRate(double dailyRate);
}
