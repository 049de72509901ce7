package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.helper.UserPrefs;
import app.sfaorder.OrderViewModel;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.ApprovalDTO;
import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.OrderDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

public class OrderDetailBindingImpl extends SummarySectionBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // 26 slots: slot 1, the content LinearLayout, includes approve_layout as slot 23, and
        // ll_details and ll_campaign_details map to slots 24 and 25. The constructor casts each
        // slot index to the view type placed there.
        INCLUDES = new ViewDataBinding.IncludedLayouts(26);
        INCLUDES.setIncludes(1,
                new String[]{"approve_layout"},
                new int[]{23},
                new int[]{R.layout.approve_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ll_details, 24);
        VIEW_IDS.put(R.id.ll_campaign_details, 25);
    }

    private final LinearLayout contentLayout;
    private final CardView campaignCard;
    private final LinearLayout campaignDetailsLayout;
    private final TextView totalAmountText;
    private final TextView approvalsLabel;
    private final TextView deliveryDateText;
    private final TextView subTotalText;
    private final TextView discountTotalText;
    private final TextView orderTotalText;
    private final TextView adjustmentText;
    private final TextView remarksText;
    private final TextView marketText;
    private final TextView chemistText;
    private final TextView createdByText;
    private final TextView createdAtText;
    private final TextView paymentTypeText;
    private final TextView subTotalLabel;
    private final TextView collectionDateText;
    private final TextView vatTotalText;
    private final ScrollView scrollView;
    // bit set of bindings that still have to be re-evaluated
    private long dirtyFlags = -1L;

    public OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, INCLUDES, VIEW_IDS));
    }

    private OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, matching onFieldChange cases 0 and 1. The superclass takes slots
        // 23, 22, 6, 25, 24 and 11 and holds toolbar, submitButton, firstSection and footerText,
        // which are used below.
        super(bindingComponent, root, 2,
                (ButtonBarBinding) bindings[23],
                (Button) bindings[22],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[25],
                (LinearLayout) bindings[24],
                (TextView) bindings[11]);
        // Registers the included layout as a child binding of this one.
        setContainedBinding(this.toolbar);
        this.submitButton.setTag(null);
        this.firstSection.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.collectionDateText = (TextView) bindings[10];
        this.collectionDateText.setTag(null);
        this.subTotalText = (TextView) bindings[12];
        this.subTotalText.setTag(null);
        this.vatTotalText = (TextView) bindings[13];
        this.vatTotalText.setTag(null);
        this.discountTotalText = (TextView) bindings[14];
        this.discountTotalText.setTag(null);
        this.subTotalLabel = (TextView) bindings[15];
        this.subTotalLabel.setTag(null);
        this.orderTotalText = (TextView) bindings[16];
        this.orderTotalText.setTag(null);
        this.campaignCard = (CardView) bindings[17];
        this.campaignCard.setTag(null);
        this.campaignDetailsLayout = (LinearLayout) bindings[18];
        this.campaignDetailsLayout.setTag(null);
        this.adjustmentText = (TextView) bindings[19];
        this.adjustmentText.setTag(null);
        this.chemistText = (TextView) bindings[2];
        this.chemistText.setTag(null);
        this.totalAmountText = (TextView) bindings[20];
        this.totalAmountText.setTag(null);
        this.remarksText = (TextView) bindings[21];
        this.remarksText.setTag(null);
        this.createdByText = (TextView) bindings[3];
        this.createdByText.setTag(null);
        this.createdAtText = (TextView) bindings[4];
        this.createdAtText.setTag(null);
        this.approvalsLabel = (TextView) bindings[5];
        this.approvalsLabel.setTag(null);
        this.marketText = (TextView) bindings[7];
        this.marketText.setTag(null);
        this.deliveryDateText = (TextView) bindings[8];
        this.deliveryDateText.setTag(null);
        this.paymentTypeText = (TextView) bindings[9];
        this.paymentTypeText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x8, which matches every mask in executeBindings, so the first pass
        // fills all views.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout shares the owner so its LiveData observation follows the same
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSummaryModel(OrderViewModel summaryModel) {
        this.mSummaryModel = summaryModel;
        synchronized (this) {
            // Bit 0x4 is in both 0xd and 0xc, so a new model refreshes the order-derived views and
            // also the model's own visibility flags.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 284 is handled; any other id returns false.
        if (284 == variableId) {
            setSummaryModel((app.sfaorder.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the order LiveData registered in executeBindings, and slot 1 is the
                // included approval layout binding.
                return onChangeOrderData((LiveData<OrderDTO>) object, fieldId);
            case 1:
                return onChangeApprovalLayout((ButtonBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeOrderData(LiveData<OrderDTO> OrderData, int fieldId) {
        // fieldId 0 marks bit 0x1; any other field id on the LiveData is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeApprovalLayout(ButtonBarBinding approvalLayout, int fieldId) {
        // Bit 0x2 is in none of the masks in executeBindings, so such a change alone writes no
        // view here; only executeBindingsOn for the included layout runs.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes made during the pass set
            // new bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderViewModel viewModel = this.mSummaryModel;

        // Defaults apply when there is no model or no order: the booleans are false and the texts
        // and amounts are null.
        boolean applyAdjustmentEnabled = false;
        Double adjustment = null;
        Boolean preActionVisibility = null;
        String createdAt = null;
        String createdAtStr = null;
        String marketName = null;
        Double subTotal = null;
        Double vatTotal = null;
        Double discountTotal = null;
        Double orderTotal = null;
        Boolean allowActionVisibility = null;
        boolean approveEnabled = false;
        String createdBy = null;
        String chemistName = null;
        String remarks = null;
        Double totalAmount = null;
        String collectionDate = null;
        String collectionDateStr = null;
        String collectionDate4 = null;
        String paymentType = null;
        Boolean approved = null;
        List<ApprovalDTO> approvalList = null;
        boolean hasApprovals = false;
        boolean cashCreditOptionEnabled = false;
        String string = null;
        String deliveryDate = null;
        boolean visibleViewCampaign = false;
        String orderListStr = null;

        // 0xd is 0x1|0x4|0x8, so order-derived values are recomputed on an order change, a new
        // model or invalidateAll. Example: flags of 0x1, from a new order value, run this block
        // and the write block below, but not the 0xc model-flag block.
        if ((dirtyFlags & 0xdL) != 0L) {
            // The model's three flags are read only for 0x4 or 0x8; an order change alone does not
            // re-read them.
            if ((dirtyFlags & 0xcL) != 0L) {
                if (viewModel != null) {
                    applyAdjustmentEnabled = viewModel.isApplyAdjustmentEnabled();
                    visibleViewCampaign = viewModel.isViewCampaignEnabled();
                    cashCreditOptionEnabled = viewModel.isCashCreditOptionEnabled();
                }
            }

            LiveData<OrderDTO> editModeOrder = viewModel != null ? viewModel.getOrder() : null;
            // Re-registered on each pass so observation moves to the current model's LiveData; a
            // null model leaves nothing observed in slot 0.
            updateLiveDataRegistration(0, editModeOrder);

            OrderDTO edit = editModeOrder != null ? editModeOrder.getValue() : null;
            MarketDTO market = null;
            ChemistDTO chemist = null;
            UserDTO createdByUser = null;
            // Without an order, every field below stays null and the views receive those nulls.
            if (edit != null) {
                createdAt = edit.getCreatedAt();
                adjustment = edit.getAdjustment();
                market = edit.getMarket();
                chemist = edit.getChemist();
                collectionDate = edit.getCollectionDate();
                paymentType = edit.getPaymentType();
                orderTotal = edit.getOrderTotal();
                allowActionVisibility = edit.getCanApprove();
                totalAmount = edit.getTotalAmount();
                collectionDate4 = edit.getDeliveryDate();
                remarks = edit.getRemarks();
                vatTotal = edit.getVatTotal();
                approvalList = edit.getApprovalList();
                preActionVisibility = edit.getCanEdit();
                discountTotal = edit.getDiscountTotal();
                createdByUser = edit.getCreatedBy();
                subTotal = edit.getSubTotal();
                approved = edit.getIsApproved();
            }

            Calendar createdAtCal = DateUtils.parseIsoDateTimeAlt(createdAt);
            collectionDateStr = DateUtils.formatDateFromString(collectionDate);
            // safeUnbox turns a null getCanApprove into false.
            approveEnabled = ViewDataBinding.safeUnbox(allowActionVisibility);
            // collectionDate4 carries the delivery date: the raw string, then the formatted date,
            // then the textOrDummy result.
            collectionDate4 = DateUtils.formatDateFromString(collectionDate4);
            hasApprovals = CommonUtils.isNotEmpty(approvalList);
            createdBy = UserPrefs.formatUserNameAndCode(getRoot().getContext(), createdByUser);
            marketName = market != null ? market.getName() : null;
            chemistName = chemist != null ? chemist.getName() : null;
            createdAtStr = DateUtils.formatDateTime12(createdAtCal);
            // collectionDate is overwritten with the display text built from collectionDateStr,
            // not the raw value read above.
            collectionDate = UiHelper.textOrDummy(getRoot().getContext(), collectionDateStr);
            collectionDate4 = UiHelper.textOrDummy(getRoot().getContext(), collectionDate4);

            // Each formatted label is built from a string resource read off its target view's
            // resources.
            string = createdAtText.getResources().getString(R.string.created_at_tv, createdAtStr);
            orderListStr = collectionDateText.getResources().getString(R.string.collection_date_tv, collectionDate);
            deliveryDate = deliveryDateText.getResources().getString(R.string.delivery_date_tv, collectionDate4);
        }

        // Same mask as the computation block, so these views are written only with values computed
        // in this pass.
        if ((dirtyFlags & 0xdL) != 0L) {
            // The included layout's checked state follows the order's can-approve flag.
            this.toolbar.setChecked(approveEnabled);
            TextViewBinder.setVisible(this.submitButton, preActionVisibility);
            // When the approval list is not empty, hasApprovals shows both firstSection and the
            // approvals label.
            TextViewBinder.setVisible(this.firstSection, hasApprovals);
            TextViewBinder.setText(this.collectionDateText, orderListStr);
            TextViewBinder.setAmount(this.subTotalText, subTotal);
            TextViewBinder.setAmount(this.vatTotalText, vatTotal);
            TextViewBinder.setAmount(this.discountTotalText, discountTotal);
            TextViewBinder.setAmount(this.orderTotalText, orderTotal);
            TextViewBinder.setAmount(this.adjustmentText, adjustment);
            TextViewBinder.setText(this.chemistText, chemistName);
            TextViewBinder.setAmount(this.totalAmountText, totalAmount);
            TextViewBinder.setText(this.remarksText, remarks);
            TextViewBinder.setLabeledText(this.createdByText, createdByText.getResources().getString(R.string.created_by_tv), createdBy);
            TextViewBinder.setText(this.createdAtText, string);
            TextViewBinder.setVisible(this.approvalsLabel, hasApprovals);
            TextViewBinder.setLabeledText(this.marketText, marketText.getResources().getString(R.string.common_market_tv), marketName);
            TextViewBinder.setText(this.deliveryDateText, deliveryDate);
            TextViewBinder.setLabeledText(this.paymentTypeText, paymentTypeText.getResources().getString(R.string.payment_type_tv), paymentType);
            // The footer text is set from the approved flag together with the approval list.
            TextViewBinder.setApprovalStatusOrHide(this.footerText, approved, approvalList);
        }

        // Only invalidateAll sets 0x8, so this constant label is written on the first pass and
        // after later invalidations.
        if ((dirtyFlags & 0x8L) != 0L) {
            TextViewBinder.setText(this.subTotalLabel, subTotalLabel.getResources().getString(R.string.sub_total));
        }

        // 0xc is 0x4|0x8, so the campaign card, the campaign details and the payment type
        // visibility follow the model's flags, and an order change alone leaves them as they were.
        if ((dirtyFlags & 0xcL) != 0L) {
            TextViewBinder.setVisible(this.campaignCard, visibleViewCampaign);
            TextViewBinder.setVisible(this.campaignDetailsLayout, applyAdjustmentEnabled);
            TextViewBinder.setVisible(this.paymentTypeText, cashCreditOptionEnabled);
        }

        // Runs the included layout's pending bindings in the same pass, even when none of this
        // binding's bits were set.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has unprocessed bits, or if the included layout still has
            // work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        // The included layout is invalidated as well, so both rebuild on the next pass.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

}
