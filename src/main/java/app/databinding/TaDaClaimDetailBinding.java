/*
 * Shows one claim in detail. User, claim date, market, tour type, the two amounts, note and
 * approval status come from the model's claim LiveData, while a card of visit, prescription and
 * order counts comes from a second LiveData. Two boolean getters on the model decide the
 * visibility of the counts card and the tour-type line. Setters and LiveData callbacks only set
 * bits in mDirtyFlags. executeBindings takes the bits, re-reads each group whose mask matches,
 * fills the views, and then runs the two included layouts, which also follow this binding's
 * lifecycle owner and invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.util.CommonUtils;

public class TaDaClaimDetailBinding extends ToolbarPanelBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seventeen mapped slots. The two included layouts sit under mapped view 1, the
        // LinearLayout, in slots 15 and 16; the other slots are the views assigned in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
                1,
                new String[]{"title_list_layout", "approve_layout"},
                new int[]{15, 16},
                new int[]{com.dalveno.seliconPlus.everest.R.layout.title_list_layout, com.dalveno.seliconPlus.everest.R.layout.approve_layout});
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.ScrollView scrollView;
    /**
     * Its visibility follows the model's visit-count switch and nothing else.
     */
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView approvalStatusText;
    @NonNull
    private final android.widget.TextView claimDateText;
    @NonNull
    private final android.widget.TextView commentText;
    @NonNull
    private final android.widget.TextView daText;
    @NonNull
    private final android.widget.TextView doctorVisitCountText;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.widget.TextView marketText;
    @NonNull
    private final android.widget.TextView orderAmountText;
    @NonNull
    private final android.widget.TextView orderCountText;
    @NonNull
    private final android.widget.TextView prescriptionCountText;
    @NonNull
    private final android.widget.TextView taText;
    @NonNull
    private final android.widget.TextView tourTypeText;
    @NonNull
    private final android.widget.TextView userNameText;

    /**
     * Bits as listed in the flag mapping after executeBindings. All-ones at first, then reduced to
     * the full-refresh bit 0x20 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TaDaClaimDetailBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
            View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private TaDaClaimDetailBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
            View root, @NonNull Object[] bindings) {
        // 4 is the number of local field ids onFieldChange handles. Slots 15 and 16 are the
        // included bindings.
        super(
                bindingComponent,
                root,
                4,
                (app.databinding.ImageLabelBinding) bindings[15],
                (app.databinding.ButtonBarBinding) bindings[16]);
        // Linking the included bindings routes their rebind requests through this binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.buttonPanel);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[10];
        this.cardView.setTag(null);
        this.doctorVisitCountText = (android.widget.TextView) bindings[11];
        this.doctorVisitCountText.setTag(null);
        this.orderAmountText = (android.widget.TextView) bindings[14];
        this.orderAmountText.setTag(null);
        this.orderCountText = (android.widget.TextView) bindings[13];
        this.orderCountText.setTag(null);
        this.prescriptionCountText = (android.widget.TextView) bindings[12];
        this.prescriptionCountText.setTag(null);
        this.approvalStatusText = (android.widget.TextView) bindings[9];
        this.approvalStatusText.setTag(null);
        this.claimDateText = (android.widget.TextView) bindings[3];
        this.claimDateText.setTag(null);
        this.commentText = (android.widget.TextView) bindings[8];
        this.commentText.setTag(null);
        this.daText = (android.widget.TextView) bindings[7];
        this.daText.setTag(null);
        this.marketText = (android.widget.TextView) bindings[4];
        this.marketText.setTag(null);
        this.taText = (android.widget.TextView) bindings[6];
        this.taText.setTag(null);
        this.tourTypeText = (android.widget.TextView) bindings[5];
        this.tourTypeText.setTag(null);
        this.userNameText = (android.widget.TextView) bindings[2];
        this.userNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every read mask includes 0x20, and the toolbar label is bound on this bit alone.
            mDirtyFlags = 32L;
        }
        this.toolbar.invalidateAll();
        this.buttonPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings run inside executeBindings, so their pending work counts as
        // pending here.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.buttonPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable app.tadaclaim.TaDaClaimViewModel Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 0x10 sits in masks 0x30, 0x34 and 0x38, so a new model re-reads the switches and
            // both LiveData. Only the toolbar label, keyed to 0x20 alone, is not redone.
            mDirtyFlags |= 0x10L;
        }
        // 284 is the id setVariable accepts for the model.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.buttonPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 2 and 3 are the LiveData registrations made in executeBindings. Slots 0 and 1, the
        // included layouts, set bits 0x1 and 0x2, which no read mask contains.
        switch (localFieldId) {
            case 0:
                return onChangeApproveLayout((app.databinding.ButtonBarBinding) object, fieldId);
            case 1:
                return onChangeTitleLayout((app.databinding.ImageLabelBinding) object, fieldId);
            case 2:
                return onChangeTaDaClaim((androidx.lifecycle.LiveData<com.dalveno.generic.dto.TaDaClaimDTO>) object, fieldId);
            case 3:
                return onChangeVisitCounts((androidx.lifecycle.LiveData<com.dalveno.generic.dto.VisitPrescriptionAndOrderCountDTO>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeApproveLayout(app.databinding.ButtonBarBinding ApproveLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleLayout(app.databinding.ImageLabelBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTaDaClaim(androidx.lifecycle.LiveData<com.dalveno.generic.dto.TaDaClaimDTO> TaDaClaim, int fieldId) {
        // Field id 0 is a change of the LiveData's value; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisitCounts(androidx.lifecycle.LiveData<com.dalveno.generic.dto.VisitPrescriptionAndOrderCountDTO> visitCounts, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are taken and cleared under the lock, so a change during this pass is kept for
            // the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.tadaclaim.TaDaClaimViewModel Model = this.model;
        boolean visitPrescriptionAndOrderCountEnabledViewModel = false;
        boolean tourTypeWithTaDaClaimEnabledViewModel = false;
        boolean taDaClaimCanApproveUnboxed = false;
        String userNameCaptionStringR0 = null;
        com.dalveno.generic.dto.MarketDTO taDaClaimMarket = null;
        androidx.lifecycle.LiveData<com.dalveno.generic.dto.TaDaClaimDTO> taDaClaimLiveData = null;
        com.dalveno.generic.dto.UserDTO taDaClaimUser = null;
        Integer visitCountDoctorVisitCount = null;
        Double taDaClaimDa = null;
        String claimDate = null;
        Double taDaClaimTa = null;
        com.dalveno.generic.dto.TourTypeDTO taDaClaimTourType = null;
        String commentNote = null;
        java.lang.Boolean taDaClaimIsApproved = null;
        Integer visitCountOrderCount = null;
        String taAmountCaptionStringR6 = null;
        java.lang.Boolean taDaClaimCanApprove = null;
        String marketNameNote = null;
        Integer visitCountPrescriptionCount = null;
        com.dalveno.generic.dto.TaDaClaimDTO TaDaClaimD0 = null;
        String tourTypeCaption = null;
        Double visitCountOrderAmount = null;
        String daAmountCaptionStringR7 = null;
        java.util.List<com.dalveno.generic.dto.ApprovalDTO> periodApprovalList = null;
        androidx.lifecycle.LiveData<com.dalveno.generic.dto.VisitPrescriptionAndOrderCountDTO> visitCountsLiveData = null;
        com.dalveno.generic.dto.VisitPrescriptionAndOrderCountDTO visitCounts = null;

        // 0x3c is bits 0x4 to 0x20. A pass triggered only by the included layouts (0x1 or 0x2)
        // skips every read and just runs those layouts at the end.
        if ((dirtyFlags & 0x3cL) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                // With a null model both switches stay false and are passed on as false to
                // setVisibilityByFlag.
                if (Model != null) {
                    // read model.tourTypeWithTaDaClaimEnabled
                    tourTypeWithTaDaClaimEnabledViewModel = Model.isTourTypeWithTaDaClaimEnabled();
                    // read model.visitPrescriptionAndOrderCountEnabled
                    visitPrescriptionAndOrderCountEnabledViewModel = Model.isVisitPrescriptionAndOrderCountEnabled();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (Model != null) {
                    // read model.taDaClaims
                    taDaClaimLiveData = Model.getTaDaClaims();
                }
                // Re-registering slot 2 each pass keeps the observer on whatever LiveData the
                // current model returns, and unregisters it when there is none.
                updateLiveDataRegistration(2, taDaClaimLiveData);


                if (taDaClaimLiveData != null) {
                    // read model.taDaClaims.value
                    TaDaClaimD0 = taDaClaimLiveData.getValue();
                }


                // With no claim value every field stays null, yet the name formatter, safeUnbox
                // and formatAmount calls below still run with those nulls.
                if (TaDaClaimD0 != null) {
                    // read model.taDaClaims.value.note
                    commentNote = TaDaClaimD0.getNote();
                    // read model.taDaClaims.value.user
                    taDaClaimUser = TaDaClaimD0.getUser();
                    // read model.taDaClaims.value.isApproved
                    taDaClaimIsApproved = TaDaClaimD0.getIsApproved();
                    // read model.taDaClaims.value.tourType
                    taDaClaimTourType = TaDaClaimD0.getTourType();
                    // read model.taDaClaims.value.market
                    taDaClaimMarket = TaDaClaimD0.getMarket();
                    // read model.taDaClaims.value.canApprove
                    taDaClaimCanApprove = TaDaClaimD0.getCanApprove();
                    // read model.taDaClaims.value.approvalList
                    periodApprovalList = TaDaClaimD0.getApprovalList();
                    // read model.taDaClaims.value.claimDate
                    claimDate = TaDaClaimD0.getClaimDate();
                    // read model.taDaClaims.value.da
                    taDaClaimDa = TaDaClaimD0.getDa();
                    // read model.taDaClaims.value.ta
                    taDaClaimTa = TaDaClaimD0.getTa();
                }
                // read UserPrefs.formatUserNameAndCode(model.taDaClaims.value.user)
                userNameCaptionStringR0 = app.helper.UserPrefs.formatUserNameAndCode(getRoot().getContext(), taDaClaimUser);
                // read ViewDataBinding.safeUnbox(model.taDaClaims.value.canApprove)
                taDaClaimCanApproveUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(taDaClaimCanApprove);
                // read CommonUtils.formatAmount(model.taDaClaims.value.da)
                daAmountCaptionStringR7 = CommonUtils.formatAmount(taDaClaimDa);
                // read CommonUtils.formatAmount(model.taDaClaims.value.ta)
                taAmountCaptionStringR6 = CommonUtils.formatAmount(taDaClaimTa);
                // Nested names are read only when their parent object is non-null; otherwise the
                // caption stays null.
                if (taDaClaimTourType != null) {
                    // read model.taDaClaims.value.tourType.name
                    tourTypeCaption = taDaClaimTourType.getName();
                }
                if (taDaClaimMarket != null) {
                    // read model.taDaClaims.value.market.name
                    marketNameNote = taDaClaimMarket.getName();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (Model != null) {
                    // read model.visitPrescriptionAndOrderCounts
                    visitCountsLiveData = Model.getVisitPrescriptionAndOrderCounts();
                }
                // Slot 3 is registered the same way for the counts LiveData, so its updates reach
                // onChangeVisitCounts.
                updateLiveDataRegistration(3, visitCountsLiveData);


                if (visitCountsLiveData != null) {
                    // read model.visitPrescriptionAndOrderCounts.value
                    visitCounts = visitCountsLiveData.getValue();
                }


                // Example: a new counts value sets 0x8. That passes 0x3c and 0x38 but fails 0x30
                // and 0x34, so only the four count views below are rebound and the claim fields
                // are untouched.
                if (visitCounts != null) {
                    // read model.visitPrescriptionAndOrderCounts.value.prescriptionCount
                    visitCountPrescriptionCount = visitCounts.getPrescriptionCount();
                    // read model.visitPrescriptionAndOrderCounts.value.orderCount
                    visitCountOrderCount = visitCounts.getOrderCount();
                    // read model.visitPrescriptionAndOrderCounts.value.orderAmount
                    visitCountOrderAmount = visitCounts.getOrderAmount();
                    // read model.visitPrescriptionAndOrderCounts.value.doctorVisitCount
                    visitCountDoctorVisitCount = visitCounts.getDoctorVisitCount();
                }
            }
        }
        // safeUnbox turned a null canApprove into false, so setChecked gets false whenever the
        // claim or its flag is null.
        if ((dirtyFlags & 0x34L) != 0) {

            // The included header's root visibility follows CommonUtils.hasItems on the approval
            // list. The same list also feeds the status text below, together with isApproved.
            app.binding.TextViewBinder.setVisibilityByFlag(this.toolbar.getRoot(), CommonUtils.hasItems(periodApprovalList));
            this.buttonPanel.setChecked(taDaClaimCanApproveUnboxed);
            app.binding.TextViewBinder.bindText(this.userNameText, userNameCaptionStringR0);
            app.binding.TextViewBinder.bindNormalizedText(this.claimDateText, claimDate);
            android.widget.TextView marketTextViewBinding0 = this.marketText;
            // Each caption uses a string resource as a template, which bindTemplateString fills
            // with the matching value; that value may be null.
            app.binding.TextViewBinder.bindTemplateString(marketTextViewBinding0, marketTextViewBinding0.getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_market_tv), marketNameNote);
            android.widget.TextView tourTypeTextViewBinding1 = this.tourTypeText;
            app.binding.TextViewBinder.bindTemplateString(tourTypeTextViewBinding1, tourTypeTextViewBinding1.getResources().getString(com.dalveno.seliconPlus.everest.R.string.tour_plan_type_tv), tourTypeCaption);
            android.widget.TextView taTextViewBinding2 = this.taText;
            app.binding.TextViewBinder.bindTemplateString(taTextViewBinding2, taTextViewBinding2.getResources().getString(com.dalveno.seliconPlus.everest.R.string.ta_da_ta_tv), taAmountCaptionStringR6);
            android.widget.TextView daTextViewBinding3 = this.daText;
            app.binding.TextViewBinder.bindTemplateString(daTextViewBinding3, daTextViewBinding3.getResources().getString(com.dalveno.seliconPlus.everest.R.string.ta_da_da_tv), daAmountCaptionStringR7);
            android.widget.TextView commentTextViewBinding4 = this.commentText;
            app.binding.TextViewBinder.bindTemplateString(commentTextViewBinding4, commentTextViewBinding4.getResources().getString(com.dalveno.seliconPlus.everest.R.string.comment_tv), commentNote);
            app.binding.TextViewBinder.bindCollectionStatus(this.approvalStatusText, taDaClaimIsApproved, periodApprovalList);
        }
        // The label is a fixed resource string, so it is only set on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.toolbar.setLabel(getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.approval_list));
        }
        // Both visibility switches depend only on the model, hence mask 0x30.
        if ((dirtyFlags & 0x30L) != 0) {

            app.binding.TextViewBinder.setVisibilityByFlag(this.cardView, visitPrescriptionAndOrderCountEnabledViewModel);
            app.binding.TextViewBinder.setVisibilityByFlag(this.tourTypeText, tourTypeWithTaDaClaimEnabledViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Counts are Integer and the order amount is Double, each null when no counts value
            // exists.
            app.binding.TextViewBinder.bindIntegerText(this.doctorVisitCountText, visitCountDoctorVisitCount);
            app.binding.TextViewBinder.bindIntegerText(this.prescriptionCountText, visitCountPrescriptionCount);
            app.binding.TextViewBinder.bindIntegerText(this.orderCountText, visitCountOrderCount);
            app.binding.TextViewBinder.bindAmountLabel(this.orderAmountText, visitCountOrderAmount);
        }
        // The included bindings run last, on every pass regardless of which bits were set.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.buttonPanel);
    }
    /* flag mapping
        flag 0 (0x1L): approve
        flag 1 (0x2L): title
        flag 2 (0x4L): taDaClaim
        flag 3 (0x8L): visitCounts
        flag 4 (0x10L): model
        flag 5 (0x20L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setModel((app.tadaclaim.TaDaClaimViewModel) variable);
        }
        else {
            // Any other id is refused with false.
            variableSet = false;
        }
        return variableSet;
    }
}
