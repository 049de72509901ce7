/*
 * Shows the details of one mileage claim held by a SelectedClaimViewModel, together with two
 * included layouts: an approval-list title and an approve button bar. setViewModel stores the
 * model and flags bit 0x8. executeBindings then reads the model's claim LiveData and registers it
 * in observable slot 1, so later value changes set bit 0x2 through onFieldChange; it fills every
 * text, visibility and checked state from the claim's current value. The included layouts are
 * watched in slots 0 and 2, receive the lifecycle owner, and are invalidated and executed together
 * with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.helper.UserPrefs;
import app.mileageclaim.SelectedClaimViewModel;
import app.util.CommonUtils;

import com.dalveno.generic.dto.ApprovalDTO;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.MileageClaimDTO;
import com.dalveno.generic.dto.TransportDTO;
import com.dalveno.generic.dto.UserDTO;

import java.util.List;

public class MileageClaimDetailBinding extends ExpenseClaimLayoutBinding {

    /**
     * Slot 1 (contentLayout) holds both includes: title_list_layout in slot 13 and approve_layout
     * in slot 14, out of 15 slots in total.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(15);
    private static final SparseIntArray VIEW_IDS = null;
    static {
        INCLUDES.setIncludes(1, new String[] {"title_list_layout", "approve_layout"}, new int[] {13, 14},new int[] {com.dalveno.seliconPlus.everest.R.layout.title_list_layout, com.dalveno.seliconPlus.everest.R.layout.approve_layout});
    }
    // views
    private final ScrollView scrollView;
    private final LinearLayout contentLayout;
    private final TextView claimDateView;
    private final TextView meterImageView;
    private final TextView userNameView;
    private final TextView noteView;
    private final TextView marketView;
    private final TextView transportView;
    private final TextView mileageView;
    private final TextView expenseView;
    private final TextView meterReadingView;
    private final TextView commentView;
    // variables
    private long mDirtyFlags = -1L;

    public MileageClaimDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot map: 0 is the scroll view, 1 the content layout, 2 to 11 the text views, 12 the
        // image view, and 13 and 14 the included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }

    private MileageClaimDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable local fields: 0 for approveLayout, 1 for the claim LiveData
        // and 2 for titleLayout, matching the switch in onFieldChange.
        super(bindingComponent, root, 3, (ImageLabelBinding) bindings[13], (ButtonBarBinding) bindings[14], (ImageView) bindings[12]);
        // Registering the includes as contained bindings makes their rebind requests go through
        // this binding.
        setContainedBinding(titleLayout);
        setContainedBinding(approveLayout);
        this.imageView.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.claimDateView = (TextView) bindings[10];
        this.claimDateView.setTag(null);
        this.meterImageView = (TextView) bindings[11];
        this.meterImageView.setTag(null);
        this.userNameView = (TextView) bindings[2];
        this.userNameView.setTag(null);
        this.noteView = (TextView) bindings[3];
        this.noteView.setTag(null);
        this.marketView = (TextView) bindings[4];
        this.marketView.setTag(null);
        this.transportView = (TextView) bindings[5];
        this.transportView.setTag(null);
        this.mileageView = (TextView) bindings[6];
        this.mileageView.setTag(null);
        this.expenseView = (TextView) bindings[7];
        this.expenseView.setTag(null);
        this.meterReadingView = (TextView) bindings[8];
        this.meterReadingView.setTag(null);
        this.commentView = (TextView) bindings[9];
        this.commentView.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // The unchecked cast in case 1 relies on slot 1 being registered only with the claim
        // LiveData in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeApproveLayout((ButtonBarBinding) variable, variableId);
            case 1 :
                return onChangeClaim((androidx.lifecycle.LiveData<com.dalveno.generic.dto.MileageClaimDTO>) variable, variableId);
            case 2 :
                return onChangeTitleLayout((ImageLabelBinding) variable, variableId);
            default:
                return false;
        }
    }

    private boolean onChangeClaim(LiveData<MileageClaimDTO> claim, int variableId) {
        switch (variableId) {
            // Variable id 0 is the whole-object change. Only that id marks the claim stale via bit
            // 0x2; any other id returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeApproveLayout(ButtonBarBinding approveLayout, int variableId) {
        switch (variableId) {
            // A whole-object change in the button bar sets bit 0x1. That bit is in none of the
            // masks in executeBindings, so it only keeps hasPendingBindings true until the next
            // pass.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitleLayout(ImageLabelBinding titleLayout, int variableId) {
        switch (variableId) {
            // Works the same way as the button bar handler, using bit 0x4.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included layouts can observe LiveData as well; LiveData
        // changes reach the views only once an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        approveLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(SelectedClaimViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 0x8 makes executeBindings reread the claim from the new view model.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear all pending bits under the lock that the change handlers use.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double mileageClaimMeterReading = null;
        java.lang.String mileageClaimTransportName = null;
        java.lang.String mileageClaimMarketName = null;
        java.lang.String mileageClaimNote = null;
        UserDTO mileageClaimUser = null;
        SelectedClaimViewModel viewModel = this.viewModel;
        List<ApprovalDTO> mileageClaimApprovalList = null;
        java.lang.Double mileageClaimExpense = null;
        java.lang.Double mileageClaimMileage = null;
        java.lang.String userFullName = null;
        java.lang.Boolean mileageClaimCanApprove = null;
        boolean dirtyFlags1Mask = false;
        java.lang.Boolean mileageClaimIsApproved = null;
        boolean dirtyFlags2Mask = false;
        boolean isMeterImageNotEmpty = false;
        java.lang.String meterImageBind = null;
        MarketDTO mileageClaimMarket = null;
        TransportDTO mileageClaimTransport = null;
        java.lang.String mileageClaimClaimDate = null;
        LiveData<MileageClaimDTO> claim = null;
        MileageClaimDTO claimValue = null;
        boolean dirtyFlags0TitleLayoutmustListNotEmpty = false;

        // 0x1a = 0x10|0x08|0x02, so a full invalidation, a new view model or a new claim value all
        // rebuild the claim views.
        long dirtyFlags2 = dirtyFlags & 0x1aL;
        if (dirtyFlags2 != 0) {
            if (viewModel != null) {
                // read viewModel.claim
                claim = viewModel.getClaim();
            }
            // With no view model, claim is null, and registering null drops any earlier LiveData
            // observer held in slot 1.
            updateLiveDataRegistration(1, claim);

            if (claim != null) {
                // read claim.getValue()
                claimValue = claim.getValue();
            }

            // A null claim value leaves every field read below null, and the derived flags after
            // it are still computed from those nulls.
            if (claimValue != null) {
                // read claim.getValue().approvalList
                mileageClaimApprovalList = claimValue.getApprovalList();
                // read claim.getValue().mileage
                mileageClaimMileage = claimValue.getMileage();
                // read claim.getValue().isApproved
                mileageClaimIsApproved = claimValue.getIsApproved();
                // read claim.getValue().user
                mileageClaimUser = claimValue.getUser();
                // read claim.getValue().note
                mileageClaimNote = claimValue.getNote();
                // read claim.getValue().transport
                mileageClaimTransport = claimValue.getTransport();
                // read claim.getValue().canApprove
                mileageClaimCanApprove = claimValue.getCanApprove();
                // read claim.getValue().market
                mileageClaimMarket = claimValue.getMarket();
                // read claim.getValue().claimDate
                mileageClaimClaimDate = claimValue.getClaimDate();
                // read claim.getValue().meterReading
                mileageClaimMeterReading = claimValue.getMeterReading();
                // read claim.getValue().meterImage
                meterImageBind = claimValue.getMeterImage();
                // read claim.getValue().expense
                mileageClaimExpense = claimValue.getExpense();
            }

            // read CommonUtils.hasItems(claim.getValue().approvalList)
            dirtyFlags0TitleLayoutmustListNotEmpty = CommonUtils.hasItems(mileageClaimApprovalList);
            // read UserPrefs.formatUserNameAndCode(getRoot().getContext(), claim.getValue().user)
            userFullName = UserPrefs.formatUserNameAndCode(getRoot().getContext(), mileageClaimUser);
            // read ViewDataBinding.safeUnbox(claim.getValue().canApprove)
            dirtyFlags1Mask = ViewDataBinding.safeUnbox(mileageClaimCanApprove);
            // read CommonUtils.isNotBlank(claim.getValue().meterImage)
            isMeterImageNotEmpty = CommonUtils.isNotBlank(meterImageBind);
            // read CommonUtils.isBlank(claim.getValue().meterImage)
            dirtyFlags2Mask = CommonUtils.isBlank(meterImageBind);

            // read claim.getValue().transport.name
            mileageClaimTransportName = mileageClaimTransport != null ? mileageClaimTransport.getName() : null;
            // read claim.getValue().market.name
            mileageClaimMarketName = mileageClaimMarket != null ? mileageClaimMarket.getName() : null;
        }
        // The meter image string drives two opposite visibilities: the image view shows when the
        // string is not blank, and meterImageView shows when it is blank. canApprove is unboxed,
        // so a null leaves the approve bar unchecked, and the title layout shows only when the
        // approval list has items.
        if (dirtyFlags2 != 0) {
            TextViewBinder.setVisibilityByFlag(titleLayout.getRoot(), dirtyFlags0TitleLayoutmustListNotEmpty);
            approveLayout.setChecked(dirtyFlags1Mask);
            TextViewBinder.setVisibilityByFlag(this.imageView, isMeterImageNotEmpty);
            // claimDateView receives the approval state and approval list, not the claim date.
            TextViewBinder.bindCollectionStatus(this.claimDateView, mileageClaimIsApproved, mileageClaimApprovalList);
            TextViewBinder.setVisibilityByFlag(this.meterImageView, dirtyFlags2Mask);
            TextViewBinder.bindText(this.userNameView, userFullName);
            // noteView is filled from the claim date, and commentView at the end is filled from
            // the note.
            TextViewBinder.bindNormalizedText(this.noteView, mileageClaimClaimDate);
            // The market and transport names were null-checked above, so a missing market or
            // transport binds null into its template.
            TextViewBinder.bindTemplateString(marketView, marketView.getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_market_tv), mileageClaimMarketName);
            TextViewBinder.bindTemplateString(transportView, transportView.getResources().getString(com.dalveno.seliconPlus.everest.R.string.transport_tv), mileageClaimTransportName);
            // The mileage, expense and meter-reading Doubles are passed still boxed, so a null
            // reaches bindTemplateAmount as null.
            TextViewBinder.bindTemplateAmount(mileageView, mileageView.getResources().getString(com.dalveno.seliconPlus.everest.R.string.mileage_in_km_tv), mileageClaimMileage);
            TextViewBinder.bindTemplateAmount(expenseView, expenseView.getResources().getString(com.dalveno.seliconPlus.everest.R.string.expense_tv), mileageClaimExpense);
            TextViewBinder.bindTemplateAmount(meterReadingView, meterReadingView.getResources().getString(com.dalveno.seliconPlus.everest.R.string.meter_reading_tv), mileageClaimMeterReading);
            TextViewBinder.bindTemplateString(commentView, commentView.getResources().getString(com.dalveno.seliconPlus.everest.R.string.comment_tv), mileageClaimNote);
        }
        // The approval_list label is constant, so it is set only on a full invalidation (bit
        // 0x10), that is, after construction or invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            titleLayout.setLabel(getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.approval_list));
        }
        // Runs the included bindings' own pending work on every pass, after their inputs above
        // have been set.
        ViewDataBinding.executeBindingsOn(titleLayout);
        ViewDataBinding.executeBindingsOn(approveLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending for this binding.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (approveLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Pending bits are replaced with 0x10, which is in mask 0x1a and also sets the title
            // label. The includes are reset as well, so they redraw fully.
            mDirtyFlags = 0x10L;
        }
        titleLayout.invalidateAll();
        approveLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 284 is handled, and it is routed to setViewModel.
        if (284 == variableId) {
            setViewModel((SelectedClaimViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
