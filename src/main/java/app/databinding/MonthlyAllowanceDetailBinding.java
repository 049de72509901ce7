package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.monthlyallowance.AllowanceDetailsViewModel;
import app.util.DateUtil;

import com.dalveno.generic.dto.monthlyAllowance.MonthlyAllowanceDetailsDTO;

/**
 * Binds the allowance detail layout: one observed LiveData of the details DTO plus four plain
 * setter properties, each tracked by its own dirty bit.
 */
public class MonthlyAllowanceDetailBinding extends DashboardBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_INDEXES;

    static {
        INCLUDES = null;
        // Maps views that have no binding expression to their slot in the bindings array; slots 25
        // to 50 are taken here, while 0 to 24 are the tagged views that carry expressions.
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(com.dalveno.seliconPlus.everest.R.id.ivFilter, 25);
        VIEW_INDEXES.put(com.dalveno.seliconPlus.everest.R.id.nestedScrollView, 26);
        VIEW_INDEXES.put(com.dalveno.seliconPlus.everest.R.id.cardProfile, 27);
        VIEW_INDEXES.put(com.dalveno.seliconPlus.everest.R.id.llMarket, 28);
        VIEW_INDEXES.put(com.dalveno.seliconPlus.everest.R.id.guideLine, 29);
        VIEW_INDEXES.put(com.dalveno.seliconPlus.everest.R.id.cardAchievement, 30);
        VIEW_INDEXES.put(com.dalveno.seliconPlus.everest.R.id.labelAchievement, 31);
        VIEW_INDEXES.put(com.dalveno.seliconPlus.everest.R.id.cardSales, 32);
        VIEW_INDEXES.put(com.dalveno.seliconPlus.everest.R.id.labelSales, 33);
        VIEW_INDEXES.put(com.dalveno.seliconPlus.everest.R.id.recyclerView, 34);
        VIEW_INDEXES.put(com.dalveno.seliconPlus.everest.R.id.cardSummary, 35);
        VIEW_INDEXES.put(com.dalveno.seliconPlus.everest.R.id.tvTitle, 36);
        VIEW_INDEXES.put(com.dalveno.seliconPlus.everest.R.id.tvDailyTotalLabel, 37);
        VIEW_INDEXES.put(com.dalveno.seliconPlus.everest.R.id.glSummaryBreakdown, 38);
        VIEW_INDEXES.put(com.dalveno.seliconPlus.everest.R.id.tvMonthlyTotalLabel, 39);
        VIEW_INDEXES.put(com.dalveno.seliconPlus.everest.R.id.tvTotalAllowanceTitle, 40);
        VIEW_INDEXES.put(com.dalveno.seliconPlus.everest.R.id.tvMaintenanceTitle, 41);
        VIEW_INDEXES.put(com.dalveno.seliconPlus.everest.R.id.viewBottom, 42);
        VIEW_INDEXES.put(com.dalveno.seliconPlus.everest.R.id.guideline50, 43);
        VIEW_INDEXES.put(com.dalveno.seliconPlus.everest.R.id.cardGrandTotal, 44);
        VIEW_INDEXES.put(com.dalveno.seliconPlus.everest.R.id.labelGrandTotal, 45);
        VIEW_INDEXES.put(com.dalveno.seliconPlus.everest.R.id.labelDeduction, 46);
        VIEW_INDEXES.put(com.dalveno.seliconPlus.everest.R.id.dividerGrandTotal, 47);
        VIEW_INDEXES.put(com.dalveno.seliconPlus.everest.R.id.labelFinalPayable, 48);
        VIEW_INDEXES.put(com.dalveno.seliconPlus.everest.R.id.btnReject, 49);
        VIEW_INDEXES.put(com.dalveno.seliconPlus.everest.R.id.btnApprove, 50);
    }

    private long mDirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout clContent;
    private final android.widget.LinearLayout llFooter;
    private final android.widget.LinearLayout llRoot;

    public MonthlyAllowanceDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 51 is the total slot count and must stay one greater than the highest index used, which
        // is 50.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, INCLUDES, VIEW_INDEXES));
    }

    private MonthlyAllowanceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0 for the details LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1,
                (android.widget.Button) bindings[50],
                (android.widget.Button) bindings[49],
                (androidx.cardview.widget.CardView) bindings[30],
                (androidx.cardview.widget.CardView) bindings[44],
                (androidx.cardview.widget.CardView) bindings[27],
                (androidx.cardview.widget.CardView) bindings[32],
                (androidx.cardview.widget.CardView) bindings[35],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (android.view.View) bindings[47], (android.widget.GridLayout) bindings[38],
                (androidx.constraintlayout.widget.Guideline) bindings[29], (androidx.constraintlayout.widget.Guideline) bindings[43],
                (android.widget.ImageView) bindings[25], (android.widget.TextView) bindings[31],
                (android.widget.TextView) bindings[46], (android.widget.TextView) bindings[48],
                (android.widget.TextView) bindings[45], (android.widget.TextView) bindings[33],
                (android.widget.LinearLayout) bindings[28], (androidx.core.widget.NestedScrollView) bindings[26],
                (com.airbnb.lottie.LottieAnimationView) bindings[1], (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[12],
                (androidx.recyclerview.widget.RecyclerView) bindings[34], (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[37],
                (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[41], (android.widget.TextView) bindings[20],
                (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[39],
                (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[36], (android.widget.TextView) bindings[40],
                (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[9],
                (android.view.View) bindings[42]
        );
        // Starts fully dirty so nothing reads as settled before the invalidateAll call at the end
        // of this constructor.
        this.mDirtyFlags = -1L;
        this.achievementLayout.setTag(null);
        this.bottomPanel.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.clContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.clContent.setTag(null);
        this.llFooter = (android.widget.LinearLayout) bindings[24];
        this.llFooter.setTag(null);
        this.titleLabel.setTag(null);
        this.dailyTotalText.setTag(null);
        this.ownerText.setTag(null);
        this.targetText.setTag(null);
        this.monthText.setTag(null);
        this.totalText.setTag(null);
        this.deductionText.setTag(null);
        this.finalAmountText.setTag(null);
        this.designationText.setTag(null);
        this.progress.setTag(null);
        this.animation.setTag(null);
        this.salesAchieveText.setTag(null);
        this.forwardedText.setTag(null);
        this.joiningDateText.setTag(null);
        this.cityAllowanceText.setTag(null);
        this.maintenanceText.setTag(null);
        this.achievementText.setTag(null);
        this.userNameText.setTag(null);
        this.codeText.setTag(null);
        this.totalMonthlyText.setTag(null);
        // Tags are cleared before the root tag is set so tagged views carry no leftover binding
        // markers once mapping is done.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x100 is the full-rebind bit; every block in executeBindings tests a mask that
            // includes it, so this one value forces every view to refresh.
            mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the details LiveData, is observed, so any other slot is reported as
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((LiveData<MonthlyAllowanceDetailsDTO>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(
            LiveData<MonthlyAllowanceDetailsDTO> LiveData,
            int fieldId) {
        switch (fieldId) {
            // Field id 0 means the LiveData value itself changed; that sets bit 0x1, which selects
            // the details block in executeBindings.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;

            default:
                return false;
        }
    }

    @Override
    public void setAmount(double Amount) {
        this.amount = Amount;
        synchronized(this) {
            // 0x40 feeds the progress and achievement block, whose mask is 0x140.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDateText(java.lang.String DateText) {
        this.dateText = DateText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        // The title setter stores into subtitleText and sets bit 0x2, which drives the owner text
        // block through mask 0x183.
        this.subtitleText = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }
    @Override
    public void setDetails(AllowanceDetailsViewModel Details) {
        this.details = Details;
        synchronized(this) {
            // 0x80 is part of mask 0x181, so swapping the view model re-reads its LiveData and
            // moves the observer to the new instance.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock so that a setter running during the bind marks
        // dirty again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<MonthlyAllowanceDetailsDTO> androidxLifecycleLiveDataMonthlyAllowanceDetailsDTODetailsLiveData = null;
        String titleText = this.titleText;
        double totalDailyAmountSum = 0.0;
        boolean detailsCanApprove = false;
        double monthlySalesAchieve = 0.0;
        java.lang.String dateText = this.dateText;
        double monthlySalesTarget = 0.0;
        java.lang.String subtitleText = this.subtitleText;
        double cityAllowance = 0.0;
        double amount = this.amount;
        double total = 0.0;
        AllowanceDetailsViewModel details = this.details;
        java.lang.String detailsGetVehicleRegistrationNumber = null;
        boolean detailsGetMonthlySalesAchieveGt0Detail = false;
        boolean monthlySalesAchieveNotZero = false;
        double deduction = 0.0;
        boolean detailsIsNotNull = false;
        String formattedJoiningDate = null;
        double totalMonthlyAmountSum = 0.0;
        MonthlyAllowanceDetailsDTO detailsGet = null;
        java.lang.String detailsGetUserRoleDetail = null;
        boolean detailsIsNull = false;
        java.lang.String detailsGetUserCodeDetail = null;
        java.lang.String detailsGetUserNameDetail = null;
        double vehicleMaintenanceAmount = 0.0;
        java.lang.String detailsGetForwardedUserNameDetail = null;
        Boolean detailsGetForwardedForwarded3 = null;
        double finalAmount = 0.0;
        java.lang.String detailsGetJoiningDateDetail = null;

        // details, its LiveData value, or a full rebind
        if ((dirtyFlags & 0x181L) != 0) {
            if (details != null) {
                androidxLifecycleLiveDataMonthlyAllowanceDetailsDTODetailsLiveData = details.getDetails();
            }
            // Runs even when the LiveData is null, so an observer left on an earlier LiveData is
            // released rather than left attached.
            updateLiveDataRegistration(0, androidxLifecycleLiveDataMonthlyAllowanceDetailsDTODetailsLiveData);

            if (androidxLifecycleLiveDataMonthlyAllowanceDetailsDTODetailsLiveData != null) {
                detailsGet = androidxLifecycleLiveDataMonthlyAllowanceDetailsDTODetailsLiveData.getValue();
            }
            if (detailsGet != null) {
                monthlySalesAchieve = detailsGet.getMonthlySalesAchieve();
                cityAllowance = detailsGet.getCityAllowance();
                totalMonthlyAmountSum = detailsGet.getTotalMonthlyAmountSum();
                detailsGetJoiningDateDetail = detailsGet.getJoiningDate();
                totalDailyAmountSum = detailsGet.getTotalDailyAmountSum();
                detailsCanApprove = detailsGet.isCanApprove();
                detailsGetUserRoleDetail = detailsGet.getUserRole();
                detailsGetUserNameDetail = detailsGet.getUserName();
                detailsGetForwardedUserNameDetail = detailsGet.getForwardedUserName();
                detailsGetUserCodeDetail = detailsGet.getUserCode();
                total = detailsGet.getTotal();
                detailsGetVehicleRegistrationNumber = detailsGet.getVehicleRegistrationNumber();
                deduction = detailsGet.getDeduction();
                detailsGetForwardedForwarded3 = detailsGet.getForwarded();
                monthlySalesTarget = detailsGet.getMonthlySalesTarget();
                vehicleMaintenanceAmount = detailsGet.getVehicleMaintenanceAmount();
                finalAmount = detailsGet.getFinalAmount();
            }
            // When there is no DTO, every number stays 0 and every string stays null; the content
            // panels hide and the animation shows instead.
            detailsIsNotNull = detailsGet != null;
            detailsIsNull = detailsGet == null;
            // The achievement layout shows for any nonzero value, including negatives, whereas the
            // content panel needs the value to be strictly positive.
            monthlySalesAchieveNotZero = monthlySalesAchieve != 0;
            detailsGetMonthlySalesAchieveGt0Detail = monthlySalesAchieve > 0;
            formattedJoiningDate = DateUtil.formatDateString(detailsGetJoiningDateDetail);
        }

        if ((dirtyFlags & 0x181L) != 0) {
            BindingAdapters.setVisibilityByFlag(this.achievementLayout, monthlySalesAchieveNotZero);
            BindingAdapters.setVisibilityByFlag(this.bottomPanel, detailsIsNotNull);
            BindingAdapters.setVisibilityIfPresent(this.clContent, detailsGetMonthlySalesAchieveGt0Detail);
            BindingAdapters.setVisibilityByFlag(this.llFooter, detailsCanApprove);
            BindingAdapters.setVisibilityByFlag(this.animation, detailsIsNull);
            BindingAdapters.bindTemplateAmount(this.dailyTotalText,
                    this.dailyTotalText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_taka_tv), totalDailyAmountSum);
            BindingAdapters.bindTemplateAmount(this.deductionText,
                    this.deductionText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.monthly_allowance_deduction_tv), deduction);
            TextViewBindingAdapter.setText(this.userNameText, detailsGetUserNameDetail);
            BindingAdapters.bindTemplateAmount(this.finalAmountText,
                    this.finalAmountText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_taka_tv), finalAmount);
            BindingAdapters.setVisibilityByFlag(this.forwardedText, detailsGetForwardedForwarded3);
            BindingAdapters.bindOptionalTemplateObject(this.forwardedText,
                    this.forwardedText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_forwarded_by), detailsGetForwardedUserNameDetail);
            BindingAdapters.bindTemplateAmount(this.totalText,
                    this.totalText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_taka_tv), total);
            // This text is overwritten straight after by the joining date template, so the role
            // never stays visible here.
            TextViewBindingAdapter.setText(this.joiningDateText, detailsGetUserRoleDetail);
            BindingAdapters.bindTemplateString(this.joiningDateText,
                    this.joiningDateText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.monthly_allowance_joining_date_tv), formattedJoiningDate);
            BindingAdapters.bindAmountLabel(this.maintenanceText, vehicleMaintenanceAmount);
            BindingAdapters.bindTemplateAmount(this.totalMonthlyText,
                    this.totalMonthlyText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_taka_tv), totalMonthlyAmountSum);
            BindingAdapters.bindAmountLabel(this.salesAchieveText, monthlySalesAchieve);
            BindingAdapters.bindTemplateAmount(this.targetText,
                    this.targetText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.monthly_allowance_target_tv), monthlySalesTarget);
            BindingAdapters.bindAmountLabel(this.cityAllowanceText, cityAllowance);
            BindingAdapters.bindTemplateString(this.codeText,
                    this.codeText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_code_tv), detailsGetUserCodeDetail);
            TextViewBindingAdapter.setText(this.designationText, detailsGetUserRoleDetail);
            BindingAdapters.setVisibilityIfPresent(this.ownerText, detailsGetVehicleRegistrationNumber);
            // The owner text gets the role here, and it is bound again by the subtitle block at
            // the end when bit 0x2, a details change or full rebind is set, so the subtitle wins.
            TextViewBindingAdapter.setText(this.ownerText, detailsGetUserRoleDetail);
        }

        if ((dirtyFlags & 0x140L) != 0) {
            // The cast truncates toward zero, so an amount of 72.9 shows 72 on the bar while the
            // text keeps the full value.
            this.progress.setProgress((int) amount);
            BindingAdapters.bindTemplateAmount(this.achievementText,
                    this.achievementText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.monthly_allowance_achievement_percentage_tv), amount);
        }
        // Bit 0x20 is never set by any setter shown here, so this block runs only on a full
        // rebind.
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.titleLabel, titleText);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            BindingAdapters.bindTemplateString(this.monthText,
                    this.monthText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.monthly_allowance_month_tv), dateText);
        }

        if ((dirtyFlags & 0x183L) != 0) {
            BindingAdapters.bindTemplateString(this.ownerText,
                    this.ownerText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.monthly_allowance_owner_tv), subtitleText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAmount(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Double) variable));
        }
        else if (138 == variableId) {
            setDateText((java.lang.String) variable);
        }
        else if (282 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (284 == variableId) {
            setDetails((AllowanceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
