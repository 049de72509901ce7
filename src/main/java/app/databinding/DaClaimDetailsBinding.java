package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.daclaim.ui.DaClaimDetailsViewModel;

import com.dalveno.generic.dto.daClaim.DaClaimDetailsByIdDTO;
import com.dalveno.seliconPlus.everest.R;

/**
 * Binds the daily-claim details layout to a view model's details LiveData and a separate daily
 * rate; visibility of each allowance row and divider follows whether its amount is above zero.
 */
public class DaClaimDetailsBinding extends DaClaimDetailsBaseBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps static view ids to slots in the bindings array; slots 20 to 38 hold views that have ids
     * but no bound expression.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvEmployeeInformationSectionTitle, 20);
        sViewsWithIds.put(R.id.cardEmployee, 21);
        sViewsWithIds.put(R.id.tvDateTitle, 22);
        sViewsWithIds.put(R.id.divider1, 23);
        sViewsWithIds.put(R.id.tvEmployeeNameTitle, 24);
        sViewsWithIds.put(R.id.divider2, 25);
        sViewsWithIds.put(R.id.tvEmployeeCodeTitle, 26);
        sViewsWithIds.put(R.id.divider3, 27);
        sViewsWithIds.put(R.id.tvRoleTitle, 28);
        sViewsWithIds.put(R.id.tvAllowanceSectionTitle, 29);
        sViewsWithIds.put(R.id.cardAttendance, 30);
        sViewsWithIds.put(R.id.labelCoveredDistance, 31);
        sViewsWithIds.put(R.id.divider7, 32);
        sViewsWithIds.put(R.id.labelMileage, 33);
        sViewsWithIds.put(R.id.cardTotal, 34);
        sViewsWithIds.put(R.id.tvTotalLabel, 35);
        sViewsWithIds.put(R.id.tvApproveStatus, 36);
        sViewsWithIds.put(R.id.btnReject, 37);
        sViewsWithIds.put(R.id.btnApprove, 38);
    }
    // views
    private final android.widget.ScrollView scrollView;
    private final android.widget.LinearLayout summaryLayout;

    public DaClaimDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 39 is the total number of view slots (0 to 38); it must match the highest slot index
        // plus one used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private DaClaimDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the local field count: one observed LiveData (details) at local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[13]
        );
        // Clearing tags on bound views drops the layout markers the binding framework uses to
        // locate them.
        this.cardMileage.setTag(null);
        this.dividerDcrAllowance.setTag(null);
        this.dividerDailyAllowance.setTag(null);
        this.labelDailyAllowance.setTag(null);
        this.labelDcrAllowance.setTag(null);
        this.labelHolidayAllowance.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.summaryLayout = (android.widget.LinearLayout) bindings[19];
        this.summaryLayout.setTag(null);
        this.tvCoveredDistance.setTag(null);
        this.tvDailyAllowance.setTag(null);
        this.tvDcrAllowance.setTag(null);
        this.tvDate.setTag(null);
        this.tvEmployeeCode.setTag(null);
        this.tvEmployeeName.setTag(null);
        this.tvForwardedBy.setTag(null);
        this.tvHolidayAllowance.setTag(null);
        this.tvMileage.setTag(null);
        this.tvRole.setTag(null);
        this.tvTotal.setTag(null);
        this.tvMileageTitle.setTag(null);
        setRootTag(root);
        // Sets every dirty bit so the first executeBindings pushes all values, even before any
        // setter is called.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double dailyRate = this.mDailyRate;
        DaClaimDetailsViewModel viewModel = this.mViewModel;
        // 0xd covers details (0x1), viewModel (0x4) and the full invalidate (0x8); any of them
        // means every details-derived value must be recomputed.
        long dirtyFlagsDetails = dirtyFlags & 0xdL;
        boolean dailyAllowanceDividerVisible = false;
        LiveData<DaClaimDetailsByIdDTO> viewModelDetails;
        DaClaimDetailsByIdDTO viewModelDetailsValue;
        double viewModelDetailsDcrAllowance;
        double viewModelDetailsDailyAllowance;
        boolean viewModelDetailsIsCanApprove;
        double viewModelDetailsTravelDistance;
        double viewModelDetailsHolidayAllowance;
        double viewModelDetailsMileageExpense;
        boolean viewModelDetailsDcrCheckVisible;
        boolean viewModelDetailsDailyAllowanceVisible;
        int viewModelDetailsHolidayAllowanceFlag;
        boolean viewModelDetailsHolidayCheckVisible;
        boolean viewModelDetailsMileageCheckVisible;
        java.lang.String viewModelDetailsEmployeeCode;
        java.lang.String viewModelDetailsClaimDate;
        java.lang.String viewModelDetailsUserRole;
        java.lang.Boolean viewModelDetailsForwarded;
        java.lang.String viewModelDetailsForwardedUserName;
        java.lang.String viewModelDetailsEmployeeName;

        if (dirtyFlagsDetails != 0) {
            if (viewModel != null) {
                // read viewModel.getDetails()
                viewModelDetails = viewModel.getDetails();
            }
            else {
                // With no view model the LiveData registration below is cleared, so a previous
                // details source stops triggering rebinds.
                viewModelDetails = null;
            }
            // Observes the details LiveData as local field 0; a new value arrives through
            // onChangeViewModelDetails and sets flag 0x1.
            updateLiveDataRegistration(0, viewModelDetails);
            if (viewModelDetails != null) {
                // read viewModel.getDetails().getValue()
                viewModelDetailsValue = viewModelDetails.getValue();
            }
            else {
                viewModelDetailsValue = null;
            }
            if (viewModelDetailsValue != null) {
                viewModelDetailsDcrAllowance = viewModelDetailsValue.getDcrAllowance();
                viewModelDetailsEmployeeCode = viewModelDetailsValue.getEmployeeCode();
                viewModelDetailsClaimDate = viewModelDetailsValue.getClaimDate();
                viewModelDetailsDailyAllowance = viewModelDetailsValue.getDailyAllowance();
                viewModelDetailsIsCanApprove = viewModelDetailsValue.isCanApprove();
                viewModelDetailsUserRole = viewModelDetailsValue.getUserRole();
                viewModelDetailsForwarded = viewModelDetailsValue.getForwarded();
                viewModelDetailsTravelDistance = viewModelDetailsValue.getTravelDistance();
                viewModelDetailsForwardedUserName = viewModelDetailsValue.getForwardedUserName();
                viewModelDetailsHolidayAllowance = viewModelDetailsValue.getHolidayAllowance();
                viewModelDetailsMileageExpense = viewModelDetailsValue.getMileageExpense();
                viewModelDetailsEmployeeName = viewModelDetailsValue.getEmployeeName();
            }
            else {
                // Missing details fall back to zeros and nulls, so every allowance row is hidden
                // and text fields are cleared.
                viewModelDetailsIsCanApprove = false;
                viewModelDetailsDcrAllowance = 0.0;
                viewModelDetailsDailyAllowance = 0.0;
                viewModelDetailsTravelDistance = 0.0;
                viewModelDetailsHolidayAllowance = 0.0;
                viewModelDetailsMileageExpense = 0.0;
                viewModelDetailsEmployeeCode = null;
                viewModelDetailsClaimDate = null;
                viewModelDetailsUserRole = null;
                viewModelDetailsForwarded = null;
                viewModelDetailsForwardedUserName = null;
                viewModelDetailsEmployeeName = null;
            }

            viewModelDetailsDcrCheckVisible = (viewModelDetailsDcrAllowance) > (0D);
            viewModelDetailsDailyAllowanceVisible = (viewModelDetailsDailyAllowance) > (0D);
            // Kept as an int 1/0 because it selects the dependent flags below; 0.0 or negative
            // amounts count as absent.
            viewModelDetailsHolidayAllowanceFlag = (viewModelDetailsHolidayAllowance) > (0D) ? 1 : 0;
            viewModelDetailsHolidayCheckVisible = (viewModelDetailsHolidayAllowance) > (0D);
            viewModelDetailsMileageCheckVisible = (viewModelDetailsMileageExpense) > (0D);
            // Records which branch of the dailyAllowance condition is active (0x200 true, 0x100
            // false), used to decide whether holiday and DCR checks are needed.
            if (dirtyFlagsDetails != 0) {
                if (viewModelDetailsDailyAllowanceVisible) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                // Only when daily allowance is shown does the holiday result pick 0x20 or 0x10;
                // 0x10 means DCR must be read as the fallback.
                dirtyFlags |= viewModelDetailsHolidayAllowanceFlag != 0 ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= viewModelDetailsHolidayAllowanceFlag != 0 ? 0x80L : 0x40L;
            }
        }
        else {
            viewModelDetailsIsCanApprove = false;
            viewModelDetailsDcrCheckVisible = false;
            viewModelDetailsDailyAllowanceVisible = false;
            viewModelDetailsHolidayCheckVisible = false;
            viewModelDetailsHolidayAllowanceFlag = 0;
            viewModelDetailsMileageCheckVisible = false;
            viewModelDetailsDcrAllowance = 0.0;
            viewModelDetailsDailyAllowance = 0.0;
            viewModelDetailsTravelDistance = 0.0;
            viewModelDetailsHolidayAllowance = 0.0;
            viewModelDetailsMileageExpense = 0.0;
            viewModelDetailsEmployeeCode = null;
            viewModelDetails = null;
            viewModelDetailsValue = null;
            viewModelDetailsClaimDate = null;
            viewModelDetailsUserRole = null;
            viewModelDetailsForwarded = null;
            viewModelDetailsForwardedUserName = null;
            viewModelDetailsEmployeeName = null;
        }

        // 0x90 means holiday allowance is zero on a path where the DCR amount is the deciding
        // value, so DCR is read here if the branch above did not already.
        if ((dirtyFlags & 0x90L) != 0) {
            if (viewModel != null) {
                // read viewModel.getDetails()
                viewModelDetails = viewModel.getDetails();
            }
            updateLiveDataRegistration(0, viewModelDetails);
            if (viewModelDetails != null) {
                // read viewModel.getDetails().getValue()
                viewModelDetailsValue = viewModelDetails.getValue();
            }
            if (viewModelDetailsValue != null) {
                viewModelDetailsDcrAllowance = viewModelDetailsValue.getDcrAllowance();
            }
            viewModelDetailsDcrCheckVisible = (viewModelDetailsDcrAllowance) > (0D);
        }
        // holidayAllowance > 0D or dcrAllowance > 0D, only when dailyAllowance > 0D
        boolean holidayOrDcrVisible = (dirtyFlags & 0x200L) != 0 ? viewModelDetailsHolidayAllowanceFlag != 0 ? true : viewModelDetailsDcrCheckVisible : false;
        long dirtyFlagsBindings = dirtyFlags & 0xdL;
        // The DCR divider shows only when both holiday and DCR amounts are above zero.
        boolean holidayAndDcrVisible = dirtyFlagsBindings != 0 && viewModelDetailsHolidayAllowanceFlag != 0 ? viewModelDetailsDcrCheckVisible : false;
        // The daily-allowance divider needs daily allowance shown and at least one row (holiday or
        // DCR) below it.
        if (dirtyFlagsBindings != 0 && viewModelDetailsDailyAllowanceVisible) {
            dailyAllowanceDividerVisible = holidayOrDcrVisible;
        }
        if (dirtyFlagsBindings != 0) {
            TextViewBinder.setVisibilityByFlag(this.cardMileage, viewModelDetailsMileageCheckVisible);
            TextViewBinder.setVisibilityByFlag(this.dividerDcrAllowance, holidayAndDcrVisible);
            TextViewBinder.setVisibilityByFlag(this.dividerDailyAllowance, dailyAllowanceDividerVisible);
            TextViewBinder.setVisibilityByFlag(this.labelDailyAllowance, viewModelDetailsDailyAllowanceVisible);
            TextViewBinder.setVisibilityByFlag(this.labelDcrAllowance, viewModelDetailsDcrCheckVisible);
            TextViewBinder.setVisibilityByFlag(this.labelHolidayAllowance, viewModelDetailsHolidayCheckVisible);
            // The approve/reject summary area appears only when the details allow the current user
            // to approve.
            TextViewBinder.setVisibilityByFlag(this.summaryLayout, viewModelDetailsIsCanApprove);
            TextViewBinder.bindTemplateAmount(this.tvCoveredDistance, this.tvCoveredDistance.getResources().getString(R.string.daily_claim_covered_distance_tv), viewModelDetailsTravelDistance);
            TextViewBinder.setVisibilityByFlag(this.tvDailyAllowance, viewModelDetailsDailyAllowanceVisible);
            TextViewBinder.bindTemplateAmount(this.tvDailyAllowance, this.tvDailyAllowance.getResources().getString(R.string.common_taka_tv_without_space), viewModelDetailsDailyAllowance);
            TextViewBinder.setVisibilityByFlag(this.tvDcrAllowance, viewModelDetailsDcrCheckVisible);
            TextViewBinder.bindTemplateAmount(this.tvDcrAllowance, this.tvDcrAllowance.getResources().getString(R.string.common_taka_tv_without_space), viewModelDetailsDcrAllowance);
            // Claim date arrives as yyyy-MM-dd and is shown as, for example, "Mar 05, 2024".
            TextViewBinder.bindOptionalFormatted(this.tvDate, "yyyy-MM-dd", "MMM dd, yyyy", viewModelDetailsClaimDate);
            TextViewBindingAdapter.setText(this.tvEmployeeCode, viewModelDetailsEmployeeCode);
            TextViewBindingAdapter.setText(this.tvEmployeeName, viewModelDetailsEmployeeName);
            // Forwarded is a nullable Boolean; null is passed through to the binder as is.
            TextViewBinder.setVisibilityByFlag(this.tvForwardedBy, viewModelDetailsForwarded);
            TextViewBinder.bindOptionalTemplateObject(this.tvForwardedBy, this.tvForwardedBy.getResources().getString(R.string.common_forwarded_by), viewModelDetailsForwardedUserName);
            TextViewBinder.setVisibilityByFlag(this.tvHolidayAllowance, viewModelDetailsHolidayCheckVisible);
            TextViewBinder.bindTemplateAmount(this.tvHolidayAllowance, this.tvHolidayAllowance.getResources().getString(R.string.common_taka_tv_without_space), viewModelDetailsHolidayAllowance);
            TextViewBinder.bindTemplateAmount(this.tvMileage, this.tvMileage.getResources().getString(R.string.common_taka_tv_without_space), viewModelDetailsMileageExpense);
            TextViewBindingAdapter.setText(this.tvRole, viewModelDetailsUserRole);
            TextViewBinder.setVisibilityByFlag(this.tvMileageTitle, viewModelDetailsMileageCheckVisible);
        }
        // 0xa is dailyRate (0x2) or full invalidate (0x8); the total depends only on dailyRate,
        // not on the details.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBinder.bindTemplateAmount(this.tvTotal, this.tvTotal.getResources().getString(R.string.common_taka_tv_without_space), dailyRate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x8 is needed because 0xd and 0xa masks both include it, forcing every section
            // to rebind.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetails((androidx.lifecycle.LiveData<DaClaimDetailsByIdDTO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetails(androidx.lifecycle.LiveData<DaClaimDetailsByIdDTO> ViewModelDetails, int fieldId) {
        // Field id 0 is the LiveData value change; other ids are ignored and do not trigger a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDailyRate(double DailyRate) {
        this.mDailyRate = DailyRate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 261 is the generated BR id for dailyRate; observers of that property are notified before
        // the rebind.
        notifyPropertyChanged(261);
        super.requestRebind();
    }
    @Override
    public void setViewModel(DaClaimDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 284 is the generated BR id for viewModel; changing it also re-resolves which LiveData is
        // observed.
        notifyPropertyChanged(284);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.details
        flag 1 (0x2L): dailyRate
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): holidayAllowance > 0D is false, with dailyAllowance > 0D
        flag 5 (0x20L): holidayAllowance > 0D is true, with dailyAllowance > 0D
        flag 6 (0x40L): holidayAllowance > 0D is false
        flag 7 (0x80L): holidayAllowance > 0D is true
        flag 8 (0x100L): dailyAllowance > 0D is false
        flag 9 (0x200L): dailyAllowance > 0D is true
    flag mapping end
    */

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (261 == variableId) {
            setDailyRate(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Double) variable));
        }
        else if (284 == variableId) {
            setViewModel((DaClaimDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
