/*
 * Binds an order-details screen to an ApproveOrderViewModel and two plain strings, writing the
 * order's parties, dates, amounts and approval state into fixed text views and driving an included
 * approve_layout binding. Setters and LiveData callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later snapshots those bits, re-registers observers on the view model's
 * LiveData, derives display strings, and writes only the view groups whose bits are set. Bit 0x100
 * means full refresh and is part of every mask, so invalidateAll rebinds everything. The included
 * binding is invalidated, checked for pending work and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.order.ApproveOrderViewModel;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.dms.InvoiceTypeListDto;
import com.dalveno.generic.dto.dms.OrderDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class OrderDetailsBinding extends ClaimSummaryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * Views in slots 0 to 26 that carry binding expressions; slots 12, 19 and 21 go to the
     * superclass constructor instead of a field here.
     */
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Pending-change bits: 0x1, 0x2, 0x4 and 0x10 for LiveData slots 0, 1, 2 and 4, and 0x8 for
     * the included layout. 0x20, 0x40 and 0x80 are for the claim date, user role and summary
     * variables, and 0x100 means full refresh. Higher bits are only ever added to the local copy
     * inside executeBindings.
     */
    private long mDirtyFlags;

    static {
        // Reserves 39 slots: 0 to 26 for tagged views, 27 for the approve_layout binding included
        // under the view in slot 1, and 28 to 38 for the id-only views mapped below.
        includes = new ViewDataBinding.IncludedLayouts(39);
        includes.setIncludes(1, new String[] { "approve_layout" }, new int[] { 27 }, new int[] { R.layout.approve_layout});
        // Maps views that have an id but no binding expression to slots 28 to 38, so the private
        // constructor can hand them to the superclass.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_details, 28);
        viewIdMap.put(R.id.tv_title_total_bonus, 29);
        viewIdMap.put(R.id.tv_title_total_quantity, 30);
        viewIdMap.put(R.id.tv_title_total_quantity_with_bonus, 31);
        viewIdMap.put(R.id.tv_title_total_price, 32);
        viewIdMap.put(R.id.tv_title_total_discount, 33);
        viewIdMap.put(R.id.tv_total_vat, 34);
        viewIdMap.put(R.id.tv_title_sub_total, 35);
        viewIdMap.put(R.id.ll_additional_discount, 36);
        viewIdMap.put(R.id.dash, 37);
        viewIdMap.put(R.id.tv_total_payable, 38);
    }

    public OrderDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and fills a 39-element array from the
        // include table and id map; the private constructor then unpacks that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, includes, viewIdMap));
    }

    private OrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the included binding, the id-only views from slots 28 to 38 and the tagged views
        // in slots 12, 19 and 21 to the superclass. The 5 is the number of observable local
        // fields, matching the five cases in onFieldChange.
        super(bindingComponent, root, 5,
            (ButtonBarBinding) bindings[27],
            (View) bindings[37],
            (LinearLayout) bindings[36],
            (LinearLayout) bindings[28],
            (TextView) bindings[21],
            (TextView) bindings[12],
            (TextView) bindings[35],
            (TextView) bindings[29],
            (TextView) bindings[33],
            (TextView) bindings[32],
            (TextView) bindings[30],
            (TextView) bindings[31],
            (TextView) bindings[38],
            (TextView) bindings[19],
            (TextView) bindings[34]);
        // This value is short-lived: invalidateAll at the end of the constructor replaces it with
        // the full-refresh bit 0x100.
        mDirtyFlags = -1;
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.headerInclude);
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view, leaving the
        // view's tag free; every bound view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.labelCode.setTag(null);
        this.labelRole.setTag(null);
        this.labelCoveredDistance.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; no view is written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits are replaced by 0x100, which every mask in
                // executeBindings includes, so the next pass recomputes all views.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own state outside mDirtyFlags, so it has to be
        // invalidated separately.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the included one still has unprocessed
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClaimDate(@Nullable String ClaimDate) {
        // Each setter stores the value, marks its own bit (here 0x20, read only by the claim date
        // text), notifies observers with the id that setVariable also accepts, and schedules a
        // rebind. Views are updated later, not here.
        this.mClaimDate = ClaimDate;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setUserRole(@Nullable String UserRole) {
        this.mUserRole = UserRole;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }

    @Override
    public void setSummary(@Nullable ApproveOrderViewModel Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            // 0x80 is part of every LiveData mask, so a new summary makes executeBindings
            // re-register all four LiveData observers and rebind every dependent view. Passing
            // null unregisters them and feeds null values to those views.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so LiveData bound inside the included layout observes the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the object observed in a local field slot changes. Slot numbers match the
        // updateLiveDataRegistration calls in executeBindings, and returning true requests a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onQuantityChanged((LiveData<Integer>) object, fieldId);
            case 1 :
                return onCreatedByChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onOrderChanged((LiveData<OrderDto>) object, fieldId);
            case 3 :
                return onApproveLayoutChanged((ButtonBarBinding) object, fieldId);
            case 4 :
                return onTotalPayableChanged((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onQuantityChanged(LiveData<Integer> Quantity, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the bit; any other property id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 feeds only the count text in mboundView14, through mask 0x181.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onOrderChanged(LiveData<OrderDto> Order, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 recomputes every order-derived text and the approval state, through mask
                    // 0x184.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCreatedByChanged(androidx.lifecycle.MutableLiveData<Integer> CreatedBy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is the bit for slot 1, which executeBindings registers from
                    // summary.getProgress() and shows in mboundView16.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTotalPayableChanged(LiveData<Integer> TotalPayable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 is the bit for slot 4, which executeBindings registers from
                    // summary.getStatus() and shows in mboundView15.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onApproveLayoutChanged(ButtonBarBinding ApproveLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids must match those passed to notifyPropertyChanged in the setters; an unknown id
        // stores nothing and returns false.
        if (151 == variableId) {
            setClaimDate((String) variable);
        }
        else if (277 == variableId) {
            setUserRole((String) variable);
        }
        else if (284 == variableId) {
            setSummary((ApproveOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits under the lock, so a change arriving while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the three variables once, so the whole pass works from one consistent set of
        // values.
        String claimDate = mClaimDate;
        String userRole = mUserRole;
        ApproveOrderViewModel summary = mSummary;
        boolean orderPresent;
        boolean approvedVisible;
        String saleType;
        String depotName;
        Integer progress;
        OrderDto order;
        Boolean approved;
        String marketName;
        String approvedByLabel;
        String discountText;
        Double discount;
        String invoiceTypeName;
        String deliveryDate;
        Integer count;
        Double price;
        String netPayableText;
        boolean isApproved;
        String approvedByName;
        String vatText;
        String totalText;
        String priceText;
        Double vat;
        Integer status;
        String chemistName;
        boolean approvedByVisible;
        Double netPayable;
        String createdAtText;

        // 0x197 covers the summary, the four LiveData bits and full refresh; when none is set, the
        // else branch nulls every derived local. Example: only 0x1 is set, so this block runs, the
        // 0x181 branch refreshes count, and the order and status branches fall back to null
        // defaults.
        if ((dirtyFlags & 0x197L) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<Integer> summaryCount = summary != null ? summary.getCount() : null;
                // Moves the slot-0 observer to the current summary's count LiveData and drops the
                // old one. With a null summary the slot is unregistered and count becomes null.
                updateLiveDataRegistration(0, summaryCount);
                count = summaryCount != null ? summaryCount.getValue() : null;
            } else {
                count = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<Integer> summaryProgress = summary != null ? summary.getProgress() : null;
                updateLiveDataRegistration(1, summaryProgress);
                progress = summaryProgress != null ? summaryProgress.getValue() : null;
            } else {
                progress = null;
            }
            long orderFlags = dirtyFlags & 0x184L;
            if (orderFlags != 0) {
                LiveData<OrderDto> summaryOrder = summary != null ? summary.getOrder() : null;
                updateLiveDataRegistration(2, summaryOrder);
                order = summaryOrder != null ? summaryOrder.getValue() : null;

                String createdAt;
                OrderDto.ChemistDto chemist;
                OrderDto.DepotDto depot;
                InvoiceTypeListDto invoiceType;
                OrderDto.UserDto approvedBy;
                OrderDto.MarketDto market;
                Double total;
                // A null order leaves every extracted field null; later steps either unbox those
                // fields to 0.0 or pass them on as null.
                if (order != null) {
                    createdAt = order.getCreatedAt();
                    chemist = order.getChemist();
                    depot = order.getDepot();
                    vat = order.getVat();
                    deliveryDate = order.getDeliveryDate();
                    invoiceType = order.getInvoiceTypeListDto();
                    approvedBy = order.getApprovedBy();
                    price = order.getPrice();
                    market = order.getMarket();
                    total = order.getTotal();
                    netPayable = order.getNetPayable();
                    discount = order.getDiscount();
                    saleType = order.getSaleType();
                    approved = order.getApproved();
                } else {
                    createdAt = null;
                    chemist = null;
                    depot = null;
                    vat = null;
                    deliveryDate = null;
                    invoiceType = null;
                    approvedBy = null;
                    price = null;
                    market = null;
                    total = null;
                    netPayable = null;
                    discount = null;
                    saleType = null;
                    approved = null;
                }
                // Records order presence as 0x4000, or absence as 0x2000, in the local flags; only
                // 0x4000 lets isApprovalEnabled be consulted further down.
                orderPresent = order != null;
                if (orderFlags != 0) {
                    if (orderPresent) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                Calendar createdAtCalendar = DateUtils.parseIsoDateTimeAlt(createdAt);
                // safeUnbox turns a null amount into 0.0, so formatWithOrDummy receives a number
                // even when the order or the field is missing.
                double vatValue = ViewDataBinding.safeUnbox(vat);
                approvedByVisible = approvedBy != null;
                double priceValue = ViewDataBinding.safeUnbox(price);
                double totalValue = ViewDataBinding.safeUnbox(total);
                double netPayableValue = ViewDataBinding.safeUnbox(netPayable);
                double discountValue = ViewDataBinding.safeUnbox(discount);
                // isApproved, from CommonUtils.isTrue, picks approved or rejected wording.
                // approvedVisible depends only on approved being non-null.
                isApproved = CommonUtils.isTrue(approved);
                approvedVisible = approved != null;
                // Encodes the decision as local bits: 0x400 selects the approved-at text below and
                // 0x200 the rejected-at text.
                if ((dirtyFlags & 0x184L) != 0) {
                    if (isApproved) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                // Each name is read only when its nested object exists, so a partial order leaves
                // just the missing names null.
                chemistName = chemist != null ? chemist.getName() : null;
                depotName = depot != null ? depot.getName() : null;
                invoiceTypeName = invoiceType != null ? invoiceType.getName() : null;
                approvedByName = approvedBy != null ? approvedBy.getName() : null;
                marketName = market != null ? market.getName() : null;
                createdAtText = DateUtils.formatDateTime12(createdAtCalendar);
                // VAT, price and discount use the common_taka_tv pattern, while total and net
                // payable use common_taka_dot_tv. Each pattern is fetched through the resources of
                // a view already in this layout.
                vatText = UiHelper.formatWithOrDummy(getRoot().getContext(),
                        labelCoveredDistance.getResources().getString(R.string.common_taka_tv), vatValue);
                priceText = UiHelper.formatWithOrDummy(getRoot().getContext(),
                        mboundView17.getResources().getString(R.string.common_taka_tv), priceValue);
                totalText = UiHelper.formatWithOrDummy(getRoot().getContext(),
                        mboundView20.getResources().getString(R.string.common_taka_dot_tv), totalValue);
                netPayableText = UiHelper.formatWithOrDummy(getRoot().getContext(),
                        labelCode.getResources().getString(R.string.common_taka_dot_tv), netPayableValue);
                discountText = UiHelper.formatWithOrDummy(getRoot().getContext(),
                        mboundView18.getResources().getString(R.string.common_taka_tv), discountValue);
                // The label wording follows isApproved, whether or not an approver object is
                // present.
                approvedByLabel = mboundView9.getResources()
                        .getString(isApproved ? R.string.order_approved_by : R.string.rejected_by_tv);
            } else {
                discountText = null;
                approvedByLabel = null;
                priceText = null;
                totalText = null;
                vatText = null;
                netPayableText = null;
                order = null;
                createdAtText = null;
                chemistName = null;
                depotName = null;
                vat = null;
                deliveryDate = null;
                invoiceTypeName = null;
                approvedByName = null;
                price = null;
                marketName = null;
                netPayable = null;
                discount = null;
                saleType = null;
                approved = null;
                approvedByVisible = false;
                isApproved = false;
                orderPresent = false;
                approvedVisible = false;
            }
            // Slot 4 observes summary.getStatus(); its bit 0x10 is set by the slot-4 callback in
            // onFieldChange.
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<Integer> summaryStatus = summary != null ? summary.getStatus() : null;
                updateLiveDataRegistration(4, summaryStatus);
                status = summaryStatus != null ? summaryStatus.getValue() : null;
            } else {
                status = null;
            }
        } else {
            deliveryDate = null;
            discount = null;
            discountText = null;
            chemistName = null;
            price = null;
            vat = null;
            priceText = null;
            totalText = null;
            netPayable = null;
            approved = null;
            order = null;
            createdAtText = null;
            progress = null;
            status = null;
            count = null;
            vatText = null;
            netPayableText = null;
            approvedByLabel = null;
            approvedByName = null;
            invoiceTypeName = null;
            depotName = null;
            marketName = null;
            saleType = null;
            approvedByVisible = false;
            isApproved = false;
            orderPresent = false;
            approvedVisible = false;
        }

        boolean approvalEnabled;
        // The view model's approval switch is read only when the order is present (0x4000);
        // otherwise approval stays disabled.
        if ((dirtyFlags & 0x4000L) != 0 && summary != null) {
            approvalEnabled = summary.isApprovalEnabled();
        } else {
            approvalEnabled = false;
        }
        // Starts true; either of the two checks below can clear it, so it ends true only when both
        // pass.
        boolean showApproveLayout = true;
        String rejectedAtText;
        String approvedAtText;
        // 0x600 is set whenever the order block ran. order.getApprovedAt() is then formatted once
        // and placed into the rejected-at or the approved-at template, depending on which of 0x200
        // and 0x400 is set.
        if ((dirtyFlags & 0x600L) != 0) {
            String approvedAtTime = DateUtils.formatDateTime12(
                    DateUtils.parseIsoDateTimeAlt(order != null ? order.getApprovedAt() : null));
            if ((dirtyFlags & 0x200L) != 0) {
                rejectedAtText = mboundView10.getResources().getString(R.string.rejected_at_tv, approvedAtTime);
            } else {
                rejectedAtText = null;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                approvedAtText = mboundView10.getResources().getString(R.string.order_approved_at, approvedAtTime);
            } else {
                approvedAtText = null;
            }
        } else {
            rejectedAtText = null;
            approvedAtText = null;
        }
        long approvalFlags = dirtyFlags & 0x184L;
        String approvalTimeText;
        if (approvalFlags != 0) {
            // Only one of 0x200 and 0x400 was set, so the other text is null and this picks the
            // one that was built.
            approvalTimeText = isApproved ? approvedAtText : rejectedAtText;
            if (!orderPresent) {
                approvalEnabled = false;
            }
            if (approvalFlags != 0) {
                if (approvalEnabled) {
                    // 0x1000 records that approval is enabled for a present order; the show check
                    // below requires it.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            approvalTimeText = null;
            approvalEnabled = false;
        }
        // the approve layout is shown only for an order that is not yet decided while approval is enabled
        if ((dirtyFlags & 0x1000L) == 0 || approved != null) {
            showApproveLayout = false;
        }
        // Worked case: an order is present, approved is null and isApprovalEnabled is true. That
        // gives 0x4000, then approvalEnabled true and 0x1000, so showApproveLayout stays true. Any
        // non-null approved, a missing order, or a pass that skipped the order block makes it
        // false.
        long bindFlags = dirtyFlags & 0x184L;
        if (bindFlags == 0 || !approvalEnabled) {
            showApproveLayout = false;
        }

        // Order-derived views are written together and only when 0x184 was set, so a change to
        // just count, progress or status leaves them as they were. setChecked on the included
        // binding receives the decision computed above.
        if (bindFlags != 0) {
            this.headerInclude.setChecked(showApproveLayout);
            // mboundView10 is visible only when a decision exists, and its text is the approved-at
            // or rejected-at string chosen above.
            TextViewBinder.setVisibilityByFlag(mboundView10, approvedVisible);
            TextViewBinder.bindText(mboundView10, approvalTimeText);
            TextViewBinder.bindDatePattern(mboundView13, deliveryDate);
            mboundView17.setText(priceText);
            mboundView18.setText(discountText);
            TextViewBinder.bindText(mboundView2, chemistName);
            mboundView20.setText(totalText);
            TextViewBinder.bindAmountLabel(mboundView22, price);
            TextViewBinder.bindAmountLabel(mboundView23, vat);
            TextViewBinder.bindAmountLabel(mboundView24, discount);
            TextViewBinder.bindAmountLabel(mboundView26, netPayable);
            TextViewBinder.bindTemplateObject(mboundView4,
                    mboundView4.getResources().getString(R.string.created_at_tv), createdAtText);
            TextViewBinder.bindTemplateString(mboundView5,
                    mboundView5.getResources().getString(R.string.common_market_tv), marketName);
            TextViewBinder.bindTemplateString(mboundView6,
                    mboundView6.getResources().getString(R.string.common_depot_tv), depotName);
            TextViewBinder.bindTemplateObject(mboundView7,
                    mboundView7.getResources().getString(R.string.invoice_type), invoiceTypeName);
            TextViewBinder.bindTemplateString(mboundView8,
                    mboundView8.getResources().getString(R.string.payment_type_tv), saleType);
            // Visibility of mboundView9 depends on approvedBy being non-null, not on approved. Its
            // template switches between approved-by and rejected-by wording.
            TextViewBinder.setVisibilityByFlag(mboundView9, approvedByVisible);
            TextViewBinder.bindTemplateString(mboundView9, approvedByLabel, approvedByName);
            labelCode.setText(netPayableText);
            TextViewBinder.bindApprovalState(labelRole, approved);
            labelCoveredDistance.setText(vatText);
        }
        // Each group below pairs its own bit with 0x100. A setter or LiveData change therefore
        // rewrites only the matching view, while a full refresh rewrites all of them.
        if ((dirtyFlags & 0x120L) != 0) {
            this.mboundView11.setText(claimDate);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBinder.bindIntegerText(mboundView14, count);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBinder.bindIntegerText(mboundView15, status);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBinder.bindIntegerText(mboundView16, progress);
        }
        // The sub-total label comes from a fixed resource and depends on no variable, so it is
        // bound only on a full refresh.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBinder.bindText(mboundView25, mboundView25.getResources().getString(R.string.sub_total));
        }
        // The user role is placed into the created_by_tv template shown in mboundView3.
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBinder.bindTemplateString(mboundView3,
                    mboundView3.getResources().getString(R.string.created_by_tv), userRole);
        }

        // Runs the included binding's pending work after this one, so the checked state set above
        // is applied in the same pass.
        executeBindingsOn(headerInclude);
    }
}
