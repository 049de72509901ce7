/*
 * Binds an invoice detail screen: it copies invoice amounts, people, places and approval state
 * from an InvoicePaymentViewModel's LiveData into text views, and decides whether the action
 * button shows. Setters and LiveData callbacks only set bits in a dirty mask and request a rebind.
 * executeBindings later takes and clears that mask under the object lock, rereads only the groups
 * whose bits are set, and writes only the affected views. An included approve_layout binding is
 * kept in step: invalidation, lifecycle owner, pending checks and each binding pass are forwarded
 * to it. The constructor queues a first full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.dms.InvoiceDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

import app.binding.TextViewBinder;
import app.invoice.InvoicePaymentViewModel;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

/**
 * The superclass holds the shared views (summaryContainer, actionButton, labelOne, labelTen and
 * others) and the fields remark, createdBy, actionVisibility and viewModel that the setters here
 * fill.
 */
public class InvoiceDetailsBinding extends SalesDetailBinding  {

    /**
     * Describes the one included layout: under the view at binding slot 1, approve_layout occupies
     * slot 28 of the 41-slot bindings array.
     */
    private static final IncludedLayouts INCLUDES;
    /**
     * Maps layout ids of views that carry no binding expressions to slots 29 to 40, so mapBindings
     * still finds them and they can be passed to the superclass constructor.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new IncludedLayouts(41);
        INCLUDES.setIncludes(1, new String[]{"approve_layout"}, new int[]{28}, new int[]{R.layout.approve_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll_details, 29);
        VIEWS_WITH_IDS.put(R.id.tv_title_total_bonus, 30);
        VIEWS_WITH_IDS.put(R.id.tv_title_total_quantity, 31);
        VIEWS_WITH_IDS.put(R.id.tv_title_total_quantity_with_bonus, 32);
        VIEWS_WITH_IDS.put(R.id.tv_title_total_price, 33);
        VIEWS_WITH_IDS.put(R.id.tv_title_total_discount, 34);
        VIEWS_WITH_IDS.put(R.id.tv_total_vat, 35);
        VIEWS_WITH_IDS.put(R.id.tv_title_sub_total, 36);
        VIEWS_WITH_IDS.put(R.id.ll_additional_discount, 37);
        VIEWS_WITH_IDS.put(R.id.tv_flat_discount_title, 38);
        VIEWS_WITH_IDS.put(R.id.dash, 39);
        VIEWS_WITH_IDS.put(R.id.tv_total_payable, 40);
    }
    // views
    private final ScrollView scrollView;
    private final LinearLayout contentLayout;
    private final TextView approvedByText;
    private final TextView approvedAtText;
    private final TextView remarkText;
    private final TextView quantityText;
    private final TextView countText;
    private final TextView selectedIdText;
    private final TextView priceText;
    private final TextView discountText;
    private final TextView totalText;
    private final TextView chemistNameText;
    private final TextView flatDiscountText;
    private final TextView priceValueText;
    private final TextView subTotalLabel;
    private final TextView vatText;
    private final TextView discountValueText;
    private final TextView netPayableText;
    private final TextView createdByLabel;
    private final TextView createdAtText;
    private final TextView deliveryPersonLabel;
    private final TextView marketLabel;
    private final TextView depotLabel;
    private final TextView paymentTypeLabel;
    private final TextView dueAmountLabel;
    // end views
    private long dirtyFlags;

    public InvoiceDetailsBinding(DataBindingComponent bindingComponent, View rootNode) {
        // mapBindings walks the view tree once and returns 41 entries indexed by the slot numbers
        // above; the private constructor only casts and stores them.
        this(bindingComponent, rootNode, ViewDataBinding.mapBindings(bindingComponent, rootNode, 41, INCLUDES, VIEWS_WITH_IDS));
    }

    private InvoiceDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local field ids, 0 to 5, used by onFieldChange and
        // updateLiveDataRegistration. The array positions passed here must agree with the slots in
        // INCLUDES and VIEWS_WITH_IDS.
        super(bindingComponent, root, 6
                , (ButtonBarBinding) bindings[28]
                , (Button) bindings[27]
                , (View) bindings[39]
                , (LinearLayout) bindings[37]
                , (LinearLayout) bindings[29]
                , (TextView) bindings[21]
                , (TextView) bindings[38]
                , (TextView) bindings[36]
                , (TextView) bindings[30]
                , (TextView) bindings[34]
                , (TextView) bindings[33]
                , (TextView) bindings[31]
                , (TextView) bindings[32]
                , (TextView) bindings[40]
                , (TextView) bindings[18]
                , (TextView) bindings[35]
                );
        // Dirty bits: 0x1 invoice LiveData, 0x2 quantity, 0x4 selected id, 0x8 enabled flag, 0x10
        // included bar, 0x20 count, 0x40 remark, 0x80 creator, 0x100 action visibility, 0x200 view
        // model, 0x400 full invalidation. Bits from 0x800 upward are only set inside
        // executeBindings on its local copy. The -1 set here is replaced by invalidateAll at the
        // end of the constructor.
        this.dirtyFlags = -1L;
        // Registers the included approve_layout binding as a child of this binding.
        setContainedBinding(summaryContainer);
        // Clearing the tags removes the markers the layout put on these views once they have been
        // mapped.
        this.actionButton.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.approvedByText = (TextView) bindings[10];
        this.approvedByText.setTag(null);
        this.approvedAtText = (TextView) bindings[11];
        this.approvedAtText.setTag(null);
        this.remarkText = (TextView) bindings[12];
        this.remarkText.setTag(null);
        this.quantityText = (TextView) bindings[13];
        this.quantityText.setTag(null);
        this.countText = (TextView) bindings[14];
        this.countText.setTag(null);
        this.selectedIdText = (TextView) bindings[15];
        this.selectedIdText.setTag(null);
        this.priceText = (TextView) bindings[16];
        this.priceText.setTag(null);
        this.discountText = (TextView) bindings[17];
        this.discountText.setTag(null);
        this.totalText = (TextView) bindings[19];
        this.totalText.setTag(null);
        this.chemistNameText = (TextView) bindings[2];
        this.chemistNameText.setTag(null);
        this.flatDiscountText = (TextView) bindings[20];
        this.flatDiscountText.setTag(null);
        this.priceValueText = (TextView) bindings[22];
        this.priceValueText.setTag(null);
        this.vatText = (TextView) bindings[23];
        this.vatText.setTag(null);
        this.discountValueText = (TextView) bindings[24];
        this.discountValueText.setTag(null);
        this.subTotalLabel = (TextView) bindings[25];
        this.subTotalLabel.setTag(null);
        this.netPayableText = (TextView) bindings[26];
        this.netPayableText.setTag(null);
        this.createdByLabel = (TextView) bindings[3];
        this.createdByLabel.setTag(null);
        this.createdAtText = (TextView) bindings[4];
        this.createdAtText.setTag(null);
        this.deliveryPersonLabel = (TextView) bindings[5];
        this.deliveryPersonLabel.setTag(null);
        this.marketLabel = (TextView) bindings[6];
        this.marketLabel.setTag(null);
        this.depotLabel = (TextView) bindings[7];
        this.depotLabel.setTag(null);
        this.paymentTypeLabel = (TextView) bindings[8];
        this.paymentTypeLabel.setTag(null);
        this.dueAmountLabel = (TextView) bindings[9];
        this.dueAmountLabel.setTag(null);
        this.labelOne.setTag(null);
        this.labelTen.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Queues the first full pass: bit 0x400 makes every group in executeBindings run.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards dirtyFlags, which setters and LiveData callbacks may change from other
        // threads.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included bar also counts, so a caller waiting for a settled screen
        // waits for both.
        if(summaryContainer.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the mask: 1024 is 0x400, which is part of every mask tested
            // against the incoming flags in executeBindings, so one pass refreshes every view.
            dirtyFlags = 1024L;
        }
        summaryContainer.invalidateAll();
        
        requestRebind();
    }    

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar observes its own data, so it needs the same owner to receive updates.
        summaryContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reached through onFieldChange for slot 0; only field id 0 counts as a change, and it marks
     * bit 0x1 so the next pass rereads the invoice and every view derived from it.
     */
    private boolean onChangeInvoice(LiveData<InvoiceDto> invoice, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3: bit 0x8 falls in mask 0x708, so the next pass recomputes payment permission and the
     * action button.
     */
    private boolean onChangeEnabledFlag(LiveData<Boolean> enabledFlag, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5: bit 0x20 only reruns the count read and the count text.
     */
    private boolean onChangeCount(LiveData<Integer> count, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, the included bar: sets 0x10. No mask tested in executeBindings contains 0x10, so
     * this bit only keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeSummaryContainer(ButtonBarBinding SummaryContainer, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2: bit 0x4 refreshes only the selected-id text.
     */
    private boolean onChangeSelectedId(MutableLiveData<Integer> selectedId, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1: bit 0x2 refreshes only the quantity text.
     */
    private boolean onChangeQuantity(LiveData<Integer> quantity, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0
        // invoice, 1 quantity, 2 selected id, 3 enabled flag, 5 count) or 4 for the included bar;
        // returning true tells the framework a rebind is needed, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInvoice((LiveData<InvoiceDto>) object, fieldId);
            case 1 :
                return onChangeQuantity((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeSelectedId((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeEnabledFlag((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeSummaryContainer((ButtonBarBinding) object, fieldId);
            case 5 :
                return onChangeCount((LiveData<Integer>) object, fieldId);
        }
        return false;
    }


    @Override
    public void setRemark(String remark) {
        // The value is stored before the bit is set, so a pass that starts after the lock is
        // released reads the new remark. Bit 0x40 reaches only the remark text, through mask
        // 0x440.
        this.remark = remark;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setCreatedBy(String createdBy) {
        // Bit 0x80 reaches only the creator label, through mask 0x480.
        this.createdBy = createdBy;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }
    @Override
    public void setActionVisibility(boolean actionVisibility) {
        // Bit 0x100 is in mask 0x708, so a new value reruns the payment check and the button
        // visibility but not the invoice fields.
        this.actionVisibility = actionVisibility;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setViewModel(InvoicePaymentViewModel viewModel) {
        // Bit 0x200 is in every view-model mask (0x601, 0x602, 0x604, 0x620, 0x708), so a new view
        // model rereads all its LiveData and moves each registration to the new instances.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Dispatches by variable id to the matching setter; the ids are the ones each setter
        // passes to notifyPropertyChanged. An unknown id returns false, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (151 == variableId) {
            setRemark((String) variable);
        }
        else if (277 == variableId) {
            setCreatedBy((String) variable);
        }
        else if (115 == variableId) {
            setActionVisibility((java.lang.Boolean) variable);
        }
        else if (284 == variableId) {
            setViewModel((InvoicePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the mask in one locked step means a change arriving during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The locals give the whole pass one consistent snapshot even if a setter runs meanwhile.
        String remark = this.remark;
        String createdBy = this.createdBy;
        boolean actionVisibility = this.actionVisibility;
        InvoicePaymentViewModel viewModel = this.viewModel;

        String defaultApprovalText = null;
        boolean approvedByExists;
        boolean approved;
        boolean enabled;
        String vatString;
        String saleType;
        String flatDiscountString;
        String dueAmountString;
        String marketName;
        String approvedByName;
        String approvedByLabel;
        Integer count;
        Integer selectedId;
        String priceString;
        InvoiceDto invoice;
        String chemistName;
        Integer quantity;
        boolean approvalExists;
        String totalString;
        String deliveryPersonName;
        String depotName;
        String discountString;
        String createdAtString;
        String netPayableString;
        Double netPayable;
        Double discount;
        Double vat;
        Double price;
        // 0x72f joins every group read from the view model. Example: after only setRemark the mask
        // is 0x40, and 0x40 & 0x72f is 0, so the else branch nulls these locals and only the
        // remark block below writes a view.
        if ((dirtyFlags & 0x72fL) != 0) {
            // Invoice group: the invoice changed, the view model was replaced, or a full
            // invalidation is pending.
            long invoiceDirty = dirtyFlags & 0x601L;
            if (invoiceDirty != 0) {
                // read viewModel.getInvoice()
                LiveData<InvoiceDto> invoiceData;
                if (viewModel != null) {
                    invoiceData = viewModel.getInvoice();
                } else {
                    invoiceData = null;
                }
                // Moves slot 0's observer to the current LiveData; passing null drops the old
                // observation, so a null view model leaves nothing observed in this slot.
                updateLiveDataRegistration(0, invoiceData);
                if (invoiceData != null) {
                    invoice = invoiceData.getValue();
                } else {
                    invoice = null;
                }
                InvoiceDto.DepotDto depot;
                String createdAt;
                Double flatDiscount;
                InvoiceDto.UserDto deliveryPerson;
                Double total;
                InvoiceDto.UserDto approvedBy;
                InvoiceDto.ChemistDto chemist;
                Boolean approvedValue;
                Double dueAmount;
                InvoiceDto.MarketDto market;
                // With no invoice every field stays null, and safeUnbox then turns each amount
                // into 0.0, so a missing price reaches formatWithOrDummy as 0.0 instead of failing
                // on unboxing.
                if (invoice != null) {
                    netPayable = invoice.getNetPayable();
                    price = invoice.getPrice();
                    depot = invoice.getDepot();
                    createdAt = invoice.getCreatedAt();
                    flatDiscount = invoice.getFlatDiscount();
                    deliveryPerson = invoice.getDeliveryPerson();
                    total = invoice.getTotal();
                    discount = invoice.getDiscount();
                    approvedBy = invoice.getApprovedBy();
                    dueAmount = invoice.getDueAmount();
                    market = invoice.getMarket();
                    chemist = invoice.getChemist();
                    approvedValue = invoice.getApproved();
                    vat = invoice.getVat();
                    saleType = invoice.getSaleType();
                } else {
                    dueAmount = null;
                    market = null;
                    netPayable = null;
                    price = null;
                    depot = null;
                    createdAt = null;
                    flatDiscount = null;
                    deliveryPerson = null;
                    total = null;
                    discount = null;
                    approvedBy = null;
                    chemist = null;
                    approvedValue = null;
                    vat = null;
                    saleType = null;
                }
                double netPayableValue = ViewDataBinding.safeUnbox(netPayable);
                double priceValue = ViewDataBinding.safeUnbox(price);
                Calendar createdAtCalendar = DateUtils.parseCalendar(createdAt);
                double flatDiscountValue = ViewDataBinding.safeUnbox(flatDiscount);
                double totalValue = ViewDataBinding.safeUnbox(total);
                double discountValue = ViewDataBinding.safeUnbox(discount);
                // The approver line shows only when an approver object exists, while the date line
                // shows whenever the approved flag is non-null, so a rejection also gets its date.
                approvedByExists = approvedBy != null;
                dueAmountString = UiHelper.formatAmount(getRoot().getContext(), dueAmount);
                approvalExists = approvedValue != null;
                // isTrue picks approved versus rejected wording; a null flag has already hidden
                // the date line through approvalExists.
                approved = CommonUtils.isTrue(approvedValue);
                double vatValue = ViewDataBinding.safeUnbox(vat);
                // This check always holds inside the block. Bit 0x1000 marks the approved case and
                // 0x800 the rejected one; the date section further down reads them to build just
                // one of the two date strings.
                if (invoiceDirty != 0) {
                    // approved and rejected texts depend on different flags
                    if (approved) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                depotName = depot != null ? depot.getName() : null;
                deliveryPersonName = deliveryPerson != null ? deliveryPerson.getName() : null;
                if (approvedBy != null) {
                    approvedByName = approvedBy.getName();
                } else {
                    approvedByName = null;
                }
                marketName = market != null ? market.getName() : null;
                chemistName = chemist != null ? chemist.getName() : null;
                // Every currency string passes the common_taka_tv resource along with the unboxed
                // amount; the resources come from views of the same screen.
                netPayableString = UiHelper.formatWithOrDummy(getRoot().getContext(),
                        this.labelOne.getResources().getString(R.string.common_taka_tv), netPayableValue);
                priceString = UiHelper.formatWithOrDummy(getRoot().getContext(),
                        this.priceText.getResources().getString(R.string.common_taka_tv), priceValue);
                String createdAtDate = DateUtils.formatDateTime(createdAtCalendar);
                flatDiscountString = UiHelper.formatWithOrDummy(getRoot().getContext(),
                        this.flatDiscountText.getResources().getString(R.string.common_taka_tv), flatDiscountValue);
                totalString = UiHelper.formatWithOrDummy(getRoot().getContext(),
                        this.totalText.getResources().getString(R.string.common_taka_tv), totalValue);
                discountString = UiHelper.formatWithOrDummy(getRoot().getContext(),
                        this.discountText.getResources().getString(R.string.common_taka_tv), discountValue);
                // Chooses the approver caption by the approved flag: order_approved_by when true,
                // rejected_by_tv when false or null.
                approvedByLabel = this.approvedByText.getResources()
                        .getString(approved ? R.string.order_approved_by : R.string.rejected_by_tv);
                vatString = UiHelper.formatWithOrDummy(getRoot().getContext(),
                        this.labelTen.getResources().getString(R.string.common_taka_tv), vatValue);
                // The formatted creation date is the format argument of created_at_tv.
                createdAtString = this.createdAtText.getResources().getString(R.string.created_at_tv, createdAtDate);
            } else {
                createdAtString = null;
                dueAmountString = null;
                marketName = null;
                depotName = null;
                netPayableString = null;
                invoice = null;
                netPayable = null;
                price = null;
                deliveryPersonName = null;
                priceString = null;
                approvedByName = null;
                discount = null;
                chemistName = null;
                vatString = null;
                vat = null;
                saleType = null;
                flatDiscountString = null;
                totalString = null;
                discountString = null;
                approvedByLabel = null;
                approvalExists = false;
                approvedByExists = false;
                approved = false;
            }
            // Permission group: full invalidation, view model, action visibility or the
            // enabled-flag LiveData.
            long enabledDirty = dirtyFlags & 0x708L;
            if (enabledDirty != 0) {
                if (viewModel != null) {
                    // With no view model payment counts as not allowed, which later hides the
                    // action button.
                    enabled = viewModel.isPaymentAllowed();
                } else {
                    enabled = false;
                }
                // Bit 0x10000, set only when payment is allowed, gates reading the enabled-flag
                // LiveData below.
                if (enabledDirty != 0) {
                    if (enabled) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                enabled = false;
            }
            // Quantity group (mask 0x602): registers slot 1 on the view model's LiveData and reads
            // its current value; a null view model gives a null quantity.
            if ((dirtyFlags & 0x602L) != 0) {
                // read viewModel.getQuantity()
                LiveData<Integer> quantityData;
                if (viewModel != null) {
                    quantityData = viewModel.getEnabledLiveData();
                } else {
                    quantityData = null;
                }
                updateLiveDataRegistration(1, quantityData);
                if (quantityData != null) {
                    quantity = quantityData.getValue();
                } else {
                    quantity = null;
                }
            } else {
                quantity = null;
            }
            // Selected-id group (mask 0x604): same pattern on slot 2, with the raw LiveData value
            // cast to Integer.
            if ((dirtyFlags & 0x604L) != 0) {
                // read viewModel.getSelectedId()
                LiveData selectedIdData;
                if (viewModel != null) {
                    selectedIdData = viewModel.getSelectedId();
                } else {
                    selectedIdData = null;
                }
                updateLiveDataRegistration(2, selectedIdData);
                if (selectedIdData != null) {
                    selectedId = (Integer) selectedIdData.getValue();
                } else {
                    selectedId = null;
                }
            } else {
                selectedId = null;
            }
            // Count group (mask 0x620): same pattern on slot 5.
            if ((dirtyFlags & 0x620L) != 0) {
                // read viewModel.getCount()
                LiveData<Integer> countData;
                if (viewModel != null) {
                    countData = viewModel.getCount();
                } else {
                    countData = null;
                }
                updateLiveDataRegistration(5, countData);
                if (countData != null) {
                    count = countData.getValue();
                } else {
                    count = null;
                }
            } else {
                count = null;
            }
        } else {
            // No view-model group is dirty, so every derived value is reset; the blocks that would
            // write them are skipped under the same flags.
            discount = null;
            priceString = null;
            approvedByLabel = null;
            price = null;
            netPayable = null;
            approvedByName = null;
            discountString = null;
            vat = null;
            totalString = null;
            flatDiscountString = null;
            chemistName = null;
            invoice = null;
            selectedId = null;
            count = null;
            quantity = null;
            netPayableString = null;
            dueAmountString = null;
            depotName = null;
            marketName = null;
            deliveryPersonName = null;
            createdAtString = null;
            vatString = null;
            saleType = null;
            approvalExists = false;
            approvedByExists = false;
            approved = false;
            enabled = false;
        }
        boolean enabledFlagValue;
        // The enabled flag is observed and read only when payment was allowed in this pass;
        // otherwise it stays false and slot 3 keeps its earlier registration.
        if ((dirtyFlags & 0x10000L) != 0) {
            // read viewModel.getEnabledFlag()
            LiveData<Boolean> enabledFlag;
            if (viewModel != null) {
                enabledFlag = viewModel.getEnabledFlag();
            } else {
                enabledFlag = null;
            }
            updateLiveDataRegistration(3, enabledFlag);
            // safeUnbox maps a null LiveData or a null value to false.
            enabledFlagValue = ViewDataBinding.safeUnbox(enabledFlag != null ? enabledFlag.getValue() : null);
        } else {
            enabledFlagValue = false;
        }
        String approvedAtString;
        String rejectedAtString;
        // Runs when the approved or rejected bit was set above. Both captions use the same
        // approval timestamp, and only the caption matching the set bit is built.
        if ((dirtyFlags & 0x1800L) != 0) {
            String approvedAtDate = DateUtils.formatDateTime(
                    DateUtils.parseCalendar(invoice != null ? invoice.getApprovedAt() : null));
            if ((dirtyFlags & 0x1000L) != 0) {
                approvedAtString = this.approvedAtText.getResources().getString(R.string.order_approved_at, approvedAtDate);
            } else {
                approvedAtString = null;
            }
            rejectedAtString = (dirtyFlags & 0x800L) != 0
                    ? this.approvedAtText.getResources().getString(R.string.rejected_at_tv, approvedAtDate) : null;
        } else {
            approvedAtString = null;
            rejectedAtString = null;
        }
        // With the invoice group dirty the approved flag picks between the two strings, e.g.
        // approved true gives the order_approved_at text; otherwise the value is null, which is
        // not written in this pass because the view is updated only under the same mask.
        String approvalText = (dirtyFlags & 0x601L) != 0 ? approved ? approvedAtString : rejectedAtString : defaultApprovalText;
        long actionDirty = dirtyFlags & 0x708L;
        // Forces the flag false when payment is refused, so permission and flag must both hold.
        // Bits 0x40000 and 0x20000 record the outcome on the local mask.
        if (actionDirty != 0) {
            if (!enabled) {
                enabledFlagValue = false;
            }
            if (actionDirty != 0) {
                dirtyFlags |= enabledFlagValue ? 0x40000L : 0x20000L;
            }
        } else {
            enabledFlagValue = false;
        }
        long buttonDirty = dirtyFlags & 0x708L;
        // the action button is shown only when enabled, flagged and requested
        if (buttonDirty == 0 || !enabledFlagValue) {
            actionVisibility = false;
        }
        // Done only on a full invalidation: the included bar is unchecked and the sub total
        // caption is set from its resource.
        if ((dirtyFlags & 0x400L) != 0) {
            summaryContainer.setChecked(false);
            TextViewBinder.setText(this.subTotalLabel, this.subTotalLabel.getResources().getString(R.string.sub_total));
        }
        if (buttonDirty != 0) {
            TextViewBinder.setVisible(this.actionButton, actionVisibility);
        }
        // Applies the whole invoice group together: plain setText for the currency strings, and
        // TextViewBinder for visibility, labelled values and raw amounts.
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBinder.setVisible(this.approvedByText, approvedByExists);
            TextViewBinder.setLabelText(this.approvedByText, approvedByLabel, approvedByName);
            TextViewBinder.setVisible(this.approvedAtText, approvalExists);
            TextViewBinder.setText(this.approvedAtText, approvalText);
            this.priceText.setText(priceString);
            this.discountText.setText(discountString);
            this.totalText.setText(totalString);
            TextViewBinder.setText(this.chemistNameText, chemistName);
            this.flatDiscountText.setText(flatDiscountString);
            TextViewBinder.setAmount(this.priceValueText, price);
            TextViewBinder.setAmount(this.vatText, vat);
            TextViewBinder.setAmount(this.discountValueText, discount);
            TextViewBinder.setAmount(this.netPayableText, netPayable);
            TextViewBinder.setText(this.createdAtText, createdAtString);
            TextViewBinder.setLabelText(this.deliveryPersonLabel,
                    this.deliveryPersonLabel.getResources().getString(R.string.delivery_person_tv), deliveryPersonName);
            TextViewBinder.setLabelText(this.marketLabel,
                    this.marketLabel.getResources().getString(R.string.common_market_tv), marketName);
            TextViewBinder.setLabelText(this.depotLabel,
                    this.depotLabel.getResources().getString(R.string.common_depot_tv), depotName);
            TextViewBinder.setLabelText(this.paymentTypeLabel,
                    this.paymentTypeLabel.getResources().getString(R.string.payment_type_tv), saleType);
            TextViewBinder.setLabelText(this.dueAmountLabel,
                    this.dueAmountLabel.getResources().getString(R.string.invoice_due_amount_tv), dueAmountString);
            this.labelOne.setText(netPayableString);
            this.labelTen.setText(vatString);
        }
        // The remark is written as given, on its own change or on a full invalidation.
        if ((dirtyFlags & 0x440L) != 0) {
            this.remarkText.setText(remark);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBinder.setNumber(this.quantityText, quantity);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBinder.setNumber(this.countText, count);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBinder.setNumber(this.selectedIdText, selectedId);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            TextViewBinder.setLabelText(this.createdByLabel,
                    this.createdByLabel.getResources().getString(R.string.created_by_tv), createdBy);
        }
        // Runs the included bar's pending bindings after this layout's views, so both are in step
        // when the pass ends.
        ViewDataBinding.executeBindingsOn(summaryContainer);
    }
}
