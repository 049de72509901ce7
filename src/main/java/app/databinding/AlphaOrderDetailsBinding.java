/*
 * Binds an order-details screen to an AlphaOrderDetailsViewModel plus a title and a subtitle
 * string. It fills labelled text views, shows or hides the discount, approval and footer sections,
 * and drives an included approve layout. Setters store their value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then updates
 * only the views whose masks match. The item's discount and details LiveData are registered as
 * local fields 0 and 1 during that pass, so their changes come back through onFieldChange as new
 * dirty bits.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.alphaorder.AlphaOrderDetailsViewModel;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.alphaOrder.AlphaOrderDetailsDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

/**
 * Extends DialogFooterBinding, which receives the shared view references through its constructor
 * and holds the inherited mTitle, mSubtitle and mItem variables written by the setters here.
 */
public class AlphaOrderDetailsBinding extends DialogFooterBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The bindings array has 23 slots; slot 1, the LinearLayout kept in mboundView1, hosts an
        // include of approve_layout whose binding is placed in slot 18.
        INCLUDES = new IncludedLayouts(23);
        INCLUDES.setIncludes(1,
                new String[]{"approve_layout"},
                new int[]{18},
                new int[]{R.layout.approve_layout});
        // Views that have ids but no binding expressions are mapped to slots 19 to 22, so
        // mapBindings can place them in the array for the parent constructor.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll_details, 19);
        VIEWS_WITH_IDS.put(R.id.tv_title_total_price, 20);
        VIEWS_WITH_IDS.put(R.id.llGeneralDiscount, 21);
        VIEWS_WITH_IDS.put(R.id.tv_total_payable, 22);
    }

    /**
     * Views held only by this class; each one's tag is cleared in the constructor once it is
     * captured.
     */
    private final ScrollView mboundView0;
    private final LinearLayout mboundView1;
    private final ConstraintLayout mboundView14;
    private final TextView tvApprovedAt;
    private final TextView tvRemarks;
    private final TextView tvDeliveryDate;
    private final TextView tvTotalPrice;
    private final TextView tvChemist;
    private final TextView tvOrderedBy;
    private final TextView tvOrderTime;
    private final TextView tvMarket;
    private final TextView tvDepot;
    private final TextView tvInvoiceType;
    private final TextView tvPaymentType;
    private final TextView tvApprovedBy;
    // Dirty bits: 0x1 discount, 0x2 details, 0x4 approve layout, 0x8 subtitle, 0x10 title, 0x20 item, 0x40 all
    private long mDirtyFlags = -1L;

    public AlphaOrderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the 23-slot array that the private
        // constructor reads by index, so the indices used there must agree with INCLUDES and
        // VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, INCLUDES, VIEWS_WITH_IDS));
    }
    private AlphaOrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching the ids 0 to 2 that
        // onFieldChange handles.
        super(bindingComponent, root, 3
                , (ButtonBarBinding) bindings[18]
                , (Button) bindings[17]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[16]
                , (TextView) bindings[20]
                , (TextView) bindings[22]
        );
        // Links the included approve-layout binding to this binding as its container.
        this.setContainedBinding(toolbar);
        // Clears the layout tag that was used to find each bound view, now that the view is held
        // in a field.
        this.submitButton.setTag(null);
        this.footerLayout.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvApprovedAt = (TextView) bindings[10];
        this.tvApprovedAt.setTag(null);
        this.tvRemarks = (TextView) bindings[11];
        this.tvRemarks.setTag(null);
        this.tvDeliveryDate = (TextView) bindings[13];
        this.tvDeliveryDate.setTag(null);
        this.mboundView14 = (ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.tvTotalPrice = (TextView) bindings[15];
        this.tvTotalPrice.setTag(null);
        this.tvChemist = (TextView) bindings[2];
        this.tvChemist.setTag(null);
        this.tvOrderedBy = (TextView) bindings[3];
        this.tvOrderedBy.setTag(null);
        this.tvOrderTime = (TextView) bindings[4];
        this.tvOrderTime.setTag(null);
        this.tvMarket = (TextView) bindings[5];
        this.tvMarket.setTag(null);
        this.tvDepot = (TextView) bindings[6];
        this.tvDepot.setTag(null);
        this.tvInvoiceType = (TextView) bindings[7];
        this.tvInvoiceType.setTag(null);
        this.tvPaymentType = (TextView) bindings[8];
        this.tvPaymentType.setTag(null);
        this.tvApprovedBy = (TextView) bindings[9];
        this.tvApprovedBy.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Sets the all bit so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone matches every mask tested in executeBindings (0x63, 0x61, 0x62, 0x50,
            // 0x48), so replacing the flags instead of OR-ing loses nothing; the included toolbar
            // binding is invalidated as well.
            mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar binding also counts, so callers that wait for
        // bindings wait for both.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(String title) {
        // Stores the title and marks bit 0x10; the view is written on the next pass, which binds
        // the title whenever 0x10 or 0x40 is set.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }
    @Override
    public void setItem(AlphaOrderDetailsViewModel item) {
        // Only the reference and bit 0x20 change here; the item's LiveData are registered during
        // executeBindings, because masks 0x61 and 0x62 both include 0x20.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Also hands the owner to the included binding, so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the discount and details LiveData registered in executeBindings;
        // returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDiscount((LiveData<Double>) object, fieldId);
            case 1 :
                return onChangeItemDetails((LiveData<AlphaOrderDetailsDto>) object, fieldId);
            case 2 :
                return onChangeApproveLayout((ButtonBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDiscount(LiveData<Double> ItemDiscount, int fieldId) {
        // Reacts only when fieldId is 0, setting the discount bit so that the next pass reformats
        // the total price text.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetails(LiveData<AlphaOrderDetailsDto> ItemDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApproveLayout(ButtonBarBinding approveLayout, int fieldId) {
        // Sets bit 0x4 when fieldId is 0; any other fieldId returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits under the lock, so a change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String subtitle = mSubtitle;
        String title = mTitle;
        AlphaOrderDetailsViewModel item = mItem;
        String approvalText = null;
        String discountText;
        AlphaOrderDetailsDto details;
        boolean hasGeneralDiscounts;
        String netPayableText;
        boolean approved;
        boolean hasApprovalStatus;
        boolean hasApprovedBy;
        String marketName;
        String orderTime;
        String approvedByLabel;
        boolean hasOptionalCampaigns;
        String chemistName;
        String depotName;
        boolean canApprove;
        String invoiceTypeName;
        String approvedByName;
        String deliveryDate;
        Boolean canEdit;
        String saleType;
        // Computes every value the views need; when details are dirty it leaves by break and skips
        // the reset list at its end, otherwise it falls through and sets the detail values to null
        // or false.
        readValues: {
            // 0x63 covers discount (0x1), details (0x2), item (0x20) and all (0x40).
            if ((0x63L & dirtyFlags) != 0L) {
                if ((dirtyFlags & 0x61L) != 0L) {
                    LiveData<Double> discountData;
                    if (item != null) {
                        discountData = item.getDiscount();
                    } else {
                        discountData = null;
                    }
                    // Registering slot 0 on every pass replaces any observer left on a previous
                    // item's LiveData.
                    updateLiveDataRegistration(0, discountData);
                    // A missing item, LiveData or value unboxes to 0.0, so the total still shows a
                    // formatted zero with the common_taka_tv label.
                    double discount = ViewDataBinding.safeUnbox(discountData != null ? discountData.getValue() : null);
                    discountText = UiHelper.formatAmount(getRoot().getContext(),
                            tvTotalPrice.getResources().getString(R.string.common_taka_tv), discount);
                } else {
                    discountText = null;
                }
                // 0x62 covers details, item or all.
                long detailsDirty = dirtyFlags & 0x62L;
                if (detailsDirty != 0L) {
                    LiveData<AlphaOrderDetailsDto> detailsData;
                    if (item != null) {
                        detailsData = item.getDetails();
                    } else {
                        detailsData = null;
                    }
                    updateLiveDataRegistration(1, detailsData);
                    if (detailsData != null) {
                        details = detailsData.getValue();
                    } else {
                        details = null;
                    }
                    String createdAt;
                    AlphaOrderDetailsDto.MarketDto market;
                    AlphaOrderDetailsDto.ChemistDto chemist;
                    List<AlphaOrderDetailsDto.GeneralDiscountDto> generalDiscounts;
                    Boolean canApproveValue;
                    AlphaOrderDetailsDto.DepotDto depot;
                    List<AlphaOrderDetailsDto.OptionalCampaign> optionalCampaignList;
                    AlphaOrderDetailsDto.InvoiceTypeDto invoiceType;
                    double netPayable;
                    Boolean isApproved;
                    AlphaOrderDetailsDto.UserDto approvedBy;
                    if (details != null) {
                        createdAt = details.getCreatedAt();
                        market = details.getMarket();
                        chemist = details.getChemist();
                        generalDiscounts = details.getGeneralDiscounts();
                        canApproveValue = details.getCanApprove();
                        depot = details.getDepot();
                        optionalCampaignList = details.getOptionalCampaignList();
                        invoiceType = details.getInvoiceType();
                        netPayable = details.getNetPayable();
                        deliveryDate = details.getDeliveryDate();
                        canEdit = details.getCanEdit();
                        saleType = details.getSaleType();
                        isApproved = details.isApproved();
                        approvedBy = details.getApprovedBy();
                    } else {
                        // With no details, every derived value is empty and netPayable is 0.0, so
                        // countText still gets a formatted zero amount.
                        netPayable = 0.0;
                        createdAt = null;
                        market = null;
                        chemist = null;
                        generalDiscounts = null;
                        canApproveValue = null;
                        depot = null;
                        optionalCampaignList = null;
                        invoiceType = null;
                        deliveryDate = null;
                        canEdit = null;
                        saleType = null;
                        isApproved = null;
                        approvedBy = null;
                    }
                    Calendar createdAtCalendar = DateUtils.parseIsoDateTimeAlt(createdAt);
                    hasGeneralDiscounts = CommonUtils.isNotEmpty(generalDiscounts);
                    canApprove = ViewDataBinding.safeUnbox(canApproveValue);
                    netPayableText = UiHelper.formatAmount(getRoot().getContext(),
                            countText.getResources().getString(R.string.common_taka_dot_tv),
                            netPayable);
                    approved = CommonUtils.isTrue(isApproved);
                    // A null approval status hides tvApprovedAt later, while a non-null one shows
                    // either the approved or the rejected text.
                    hasApprovalStatus = isApproved != null;
                    hasApprovedBy = approvedBy != null;
                    // Choice bits exist only in this local copy and are never stored in
                    // mDirtyFlags: 0x100 means general discounts exist, and 0x80 means none and
                    // enables the additional-discount check below.
                    if (detailsDirty != 0L) {
                        if (hasGeneralDiscounts) {
                            dirtyFlags |= 0x100L;
                        } else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                    // Approved adds 0x1000 and 0x4000 (approved-at text), otherwise 0x800 and
                    // 0x2000 (rejected-at text); both 0x2000 and 0x4000 fall inside the 0x6000
                    // test below.
                    if ((dirtyFlags & 0x62L) != 0L) {
                        if (approved) {
                            dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x800L | 0x2000L;
                        }
                    }
                    marketName = market != null ? market.getName() : null;
                    chemistName = chemist != null ? chemist.getName() : null;
                    depotName = depot != null ? depot.getName() : null;
                    // A null campaign list counts as zero, which hides the footer layout.
                    int campaignCount = optionalCampaignList != null ? optionalCampaignList.size() : 0;
                    invoiceTypeName = invoiceType != null ? invoiceType.getName() : null;
                    approvedByName = approvedBy != null ? approvedBy.getName() : null;
                    orderTime = DateUtils.formatDateTime12(createdAtCalendar);
                    // The same approved flag switches the label between the order_approved_by and
                    // rejected_by_tv strings.
                    approvedByLabel = tvApprovedBy.getResources()
                            .getString(approved ? R.string.order_approved_by : R.string.rejected_by_tv);
                    hasOptionalCampaigns = campaignCount > 0;
                    // Skips the reset list below, which only serves passes that did not read
                    // details.
                    break readValues;
                }
                // Reached when only the discount bit is set; the detail views stay untouched this
                // pass because the 0x62 mask is clear, so these placeholders are never shown.
                details = null;
                netPayableText = null;
            } else {
                details = null;
                discountText = null;
                netPayableText = null;
            }
            marketName = null;
            approvedByLabel = null;
            orderTime = null;
            chemistName = null;
            depotName = null;
            invoiceTypeName = null;
            approvedByName = null;
            deliveryDate = null;
            canEdit = null;
            saleType = null;
            approved = false;
            hasApprovalStatus = false;
            hasOptionalCampaigns = false;
            hasGeneralDiscounts = false;
            hasApprovedBy = false;
            canApprove = false;
        }
        boolean showDiscount;
        String rejectedAtText;
        String approvedAtText;
        // Formats the approval time once and builds only the text for the branch chosen above; the
        // other text stays null.
        if ((dirtyFlags & 0x6000L) != 0L) {
            String approvedAtTime = DateUtils.formatDateTime12(
                    DateUtils.parseIsoDateTimeAlt(details != null ? details.getApprovedAt() : null));
            if ((dirtyFlags & 0x2000L) != 0L) {
                Resources resources = tvApprovedAt.getResources();
                Object[] formatArgs = new Object[1];
                showDiscount = false;
                formatArgs[0] = approvedAtTime;
                rejectedAtText = resources.getString(R.string.rejected_at_tv, formatArgs);
            } else {
                showDiscount = false;
                rejectedAtText = null;
            }
            approvedAtText = (0x4000L & dirtyFlags) != 0L
                    ? tvApprovedAt.getResources().getString(R.string.order_approved_at, approvedAtTime)
                    : null;
        } else {
            showDiscount = false;
            rejectedAtText = null;
            approvedAtText = null;
        }
        // 1 when there are general discounts or a positive additional discount
        int discountFlag;
        // Example: with no general discounts (0x80 set) and a total additional discount of 50.0,
        // the flag is 1; with general discounts, 0x80 is clear, so this test gives 0 and the flag
        // is raised just below instead.
        if ((dirtyFlags & 0x80L) != 0L && (details != null ? details.getTotalAdditionalDiscount() : 0.0) > 0.0) {
            discountFlag = 1;
        } else {
            discountFlag = 0;
        }
        long detailsDirty = dirtyFlags & 0x62L;
        if (detailsDirty != 0L) {
            if (hasGeneralDiscounts) {
                discountFlag = 1;
            }
            // Approved picks the approved-at text and anything else picks the rejected-at text;
            // with a null status the view is hidden anyway.
            approvalText = approved ? approvedAtText : rejectedAtText;
            if (detailsDirty != 0L) {
                // 0x400 records a raised discount flag; 0x200 records none and enables the
                // flat-discount check.
                if (discountFlag != 0) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            discountFlag = 0;
        }
        // Example: no general discounts, an additional discount of 0.0 and a flat discount of 5.0
        // leave the flag at 0 and set 0x200, so hasFlatDiscount is true and the discount section
        // mboundView14 is shown; a flat discount of 0.0 hides it.
        boolean hasFlatDiscount = (dirtyFlags & 0x200L) != 0L
                && (details != null ? details.getFlatDiscount() : 0.0) != 0.0;
        long bindDetails = dirtyFlags & 0x62L;
        if (bindDetails != 0L) {
            showDiscount = discountFlag != 0 ? true : hasFlatDiscount;
        }
        // All detail-derived views are written together under the 0x62 mask, so a change to the
        // discount alone never touches them.
        if (bindDetails != 0L) {
            // Pushes canApprove into the included approve layout; a null value from the DTO was
            // already unboxed to false.
            toolbar.setChecked(canApprove);
            TextViewBinder.setVisible(this.submitButton, canEdit);
            TextViewBinder.setVisible(this.footerLayout, hasOptionalCampaigns);
            TextViewBinder.setVisible(this.tvApprovedAt, hasApprovalStatus);
            TextViewBinder.setText(this.tvApprovedAt, approvalText);
            TextViewBinder.setFormattedDate(this.tvDeliveryDate, deliveryDate);
            TextViewBinder.setVisible(this.mboundView14, showDiscount);
            TextViewBinder.setText(this.tvChemist, chemistName);
            TextViewBinder.setLabeledText(this.tvOrderTime,
                    tvOrderTime.getResources().getString(R.string.alpha_order_order_time_tv), orderTime);
            TextViewBinder.setLabeledValue(this.tvMarket,
                    tvMarket.getResources().getString(R.string.common_market_tv), marketName);
            TextViewBinder.setLabeledValue(this.tvDepot,
                    tvDepot.getResources().getString(R.string.common_depot_tv), depotName);
            TextViewBinder.setLabeledText(this.tvInvoiceType,
                    tvInvoiceType.getResources().getString(R.string.invoice_type), invoiceTypeName);
            TextViewBinder.setLabeledValue(this.tvPaymentType,
                    tvPaymentType.getResources().getString(R.string.payment_type_tv), saleType);
            TextViewBinder.setVisible(this.tvApprovedBy, hasApprovedBy);
            TextViewBinder.setLabeledValue(this.tvApprovedBy, approvedByLabel, approvedByName);
            // countText shows the formatted net payable amount.
            this.countText.setText(netPayableText);
        }
        // tvRemarks receives the title string on a title change (0x10) or a full pass (0x40).
        if ((0x50L & dirtyFlags) != 0L) {
            this.tvRemarks.setText(title);
        }
        // tvTotalPrice receives the formatted discount on a discount, item or full pass.
        if ((0x61L & dirtyFlags) != 0L) {
            this.tvTotalPrice.setText(discountText);
        }
        // The subtitle is written as the labelled value of tvOrderedBy on a subtitle change (0x8)
        // or a full pass.
        if ((dirtyFlags & 0x48L) != 0L) {
            TextViewBinder.setLabeledText(this.tvOrderedBy,
                    tvOrderedBy.getResources().getString(R.string.alpha_order_order_by_tv), subtitle);
        }
        // Runs the included binding's pending bindings after the values set on it above, so they
        // apply in the same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes ids 151, 277 and 284 to the title, subtitle and item setters; any other id
        // returns false, and an object of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (151 == variableId) {
            setTitle((String) variable);
        }
        else if (277 == variableId) {
            setSubtitle((String) variable);
        }
        else if (284 == variableId) {
            setItem((AlphaOrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
