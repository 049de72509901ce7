/*
 * Binds an invoice details screen to an AlphaInvoiceDetailsViewModel plus title, subtitle and
 * active values, and drives an included button-bar binding held as headerToolbar. Setters record
 * change bits in mDirtyFlags and request a rebind. The view model's four LiveData sources are
 * observed in slots 0 to 3 and the header in slot 4, and their changes reach the same bits through
 * onFieldChange. executeBindings takes the bits, derives values only for the groups whose masks
 * are hit, and adds local bits above 0x800 that gate the edit and collect LiveData reads. It then
 * writes only the views whose masks are set and flushes the header last.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextAdapter;
import app.binding.TextViewBinder;
import app.enums.ShipmentStatus;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;
import com.dalveno.generic.dto.alphaOrder.InvoiceAlphaDetailsDto;
import com.dalveno.seliconPlus.everest.R;
import invoice.alpha.AlphaInvoiceDetailsViewModel;

import java.util.Calendar;
import java.util.List;

public class InvoiceAlphaDetailsBinding extends ActionFormBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    @NonNull
    private final android.widget.LinearLayout layoutHeader;
    @NonNull
    private final android.widget.LinearLayout layoutDeliveryDate;
    @NonNull
    private final android.widget.TextView textDeliveryDate;
    @NonNull
    private final android.widget.LinearLayout layoutFlatDiscountInfo;
    @NonNull
    private final android.widget.TextView textTotalPayable;
    @NonNull
    private final android.widget.LinearLayout layoutDiscounted;
    @NonNull
    private final android.widget.TextView textDiscountedTaka;
    @NonNull
    private final android.widget.LinearLayout layoutFlatDiscount;
    @NonNull
    private final android.widget.TextView textChemistName;
    @NonNull
    private final android.widget.TextView textFlatDiscount;
    @NonNull
    private final android.widget.TextView textCreatedBy;
    @NonNull
    private final android.widget.TextView textCreatedAt;
    @NonNull
    private final android.widget.TextView textMarketLevel;
    @NonNull
    private final android.widget.TextView textDepotName;
    @NonNull
    private final android.widget.TextView textInvoiceType;
    @NonNull
    private final android.widget.TextView textDueAmount;
    @NonNull
    private final android.widget.TextView textNote;
    /**
     * Pending-change bits, named in the comment inside executeBindings. The -1 start marks
     * everything until the constructor's invalidateAll replaces it with 0x800.
     */
    private long mDirtyFlags = -1;

    static {
        // Layout index 1 holds one include, approve_layout, whose binding is placed at index 26 of
        // the 30-entry bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, new String[]{"approve_layout"}, new int[]{26}, new int[]{R.layout.approve_layout});
        // These three views have ids but no bound expressions; they get indices 27 to 29 so they
        // can be handed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_details, 27);
        sViewsWithIds.put(R.id.tv_title_total_price, 28);
        sViewsWithIds.put(R.id.tv_total_payable, 29);
    }

    public InvoiceAlphaDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // All 30 view slots are resolved once here. The private constructor then casts each index
        // to a fixed view type, so the index plan in the static block and those casts must stay in
        // step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private InvoiceAlphaDetailsBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 reserves observable slots 0 to 4, which match the five cases handled in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (app.databinding.ButtonBarBinding) bindings[26]
                , (android.widget.Button) bindings[25]
                , (android.widget.Button) bindings[23]
                , (android.widget.Button) bindings[24]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
        );
        this.setContainedBinding(this.headerToolbar);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.resetButton.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        //  views
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.layoutHeader = (android.widget.LinearLayout) bindings[1];
        this.layoutHeader.setTag(null);
        this.layoutDeliveryDate = (android.widget.LinearLayout) bindings[11];
        this.layoutDeliveryDate.setTag(null);
        this.textDeliveryDate = (android.widget.TextView) bindings[12];
        this.textDeliveryDate.setTag(null);
        this.layoutFlatDiscountInfo = (android.widget.LinearLayout) bindings[13];
        this.layoutFlatDiscountInfo.setTag(null);
        this.textTotalPayable = (android.widget.TextView) bindings[14];
        this.textTotalPayable.setTag(null);
        this.layoutDiscounted = (android.widget.LinearLayout) bindings[16];
        this.layoutDiscounted.setTag(null);
        this.textDiscountedTaka = (android.widget.TextView) bindings[18];
        this.textDiscountedTaka.setTag(null);
        this.layoutFlatDiscount = (android.widget.LinearLayout) bindings[19];
        this.layoutFlatDiscount.setTag(null);
        this.textChemistName = (android.widget.TextView) bindings[2];
        this.textChemistName.setTag(null);
        this.textFlatDiscount = (android.widget.TextView) bindings[21];
        this.textFlatDiscount.setTag(null);
        this.textCreatedBy = (android.widget.TextView) bindings[3];
        this.textCreatedBy.setTag(null);
        this.textCreatedAt = (android.widget.TextView) bindings[4];
        this.textCreatedAt.setTag(null);
        this.textMarketLevel = (android.widget.TextView) bindings[5];
        this.textMarketLevel.setTag(null);
        this.textDepotName = (android.widget.TextView) bindings[6];
        this.textDepotName.setTag(null);
        this.textInvoiceType = (android.widget.TextView) bindings[7];
        this.textInvoiceType.setTag(null);
        this.textDueAmount = (android.widget.TextView) bindings[8];
        this.textDueAmount.setTag(null);
        this.textNote = (android.widget.TextView) bindings[9];
        this.textNote.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        setRootTag(root);
        // The first full pass writes every view once, including thirdLabel, whose constant text is
        // set only on a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing. Every mask tested in executeBindings
            // (0xe0f, 0xc01, 0xc02, 0xe04, 0xe08, 0x820, 0x900, 0x880, 0x840, 0x800) contains
            // 0x800, so this bit alone refreshes every group.
            mDirtyFlags = 0x800L;
        }
        // The included header keeps its own dirty bits, so it must be invalidated separately.
        this.headerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work that is pending only in the header still counts, because executeBindings ends by
        // flushing the header.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            // Bit 0x40 appears only in mask 0x840, so a new title rewrites textNote and nothing
            // else.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setActive(boolean Active) {
        this.active = Active;
        synchronized (this) {
            // Bit 0x200 is in the edit and collect masks 0xe04 and 0xe08 but not in the details
            // mask 0xc01. Toggling active therefore rereads the enable flags and recomputes reset
            // and confirm visibility without rereading the invoice.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            // Bit 0x80 appears only in mask 0x880, so a new subtitle rewrites only textCreatedBy.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable invoice.alpha.AlphaInvoiceDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x400 is in every view-model mask (0xc01, 0xc02, 0xe04, 0xe08). The next pass
            // therefore moves every LiveData registration to the new instance and rereads all
            // derived values.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header gets the same owner, so its own LiveData expressions are observed on the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration indices in executeBindings: 0 details,
        // 1 due amount, 2 entry enabled, 3 collect enabled, 4 header binding. Each handler reacts
        // only to fieldId 0, setting its low bit (0x1, 0x2, 0x4, 0x8 or 0x10) and returning true
        // so a rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeInvoiceDetails((androidx.lifecycle.LiveData<com.dalveno.generic.dto.alphaOrder.InvoiceAlphaDetailsDto>) object, fieldId);
            case 1:
                return onChangeTotalPayable((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 2:
                return onChangeCanEdit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeCanDelete((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeApproveLayout((app.databinding.ButtonBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInvoiceDetails(androidx.lifecycle.LiveData<com.dalveno.generic.dto.alphaOrder.InvoiceAlphaDetailsDto> InvoiceDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalPayable(androidx.lifecycle.LiveData<java.lang.Double> TotalPayable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCanEdit(androidx.lifecycle.LiveData<java.lang.Boolean> CanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCanDelete(androidx.lifecycle.LiveData<java.lang.Boolean> CanDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeApproveLayout(app.databinding.ButtonBarBinding ApproveLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 is in none of the masks tested by executeBindings. A header change
                // therefore only makes this binding pending, and the header's own views are
                // refreshed by executeBindingsOn at the end of the pass.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty bits: 0x1 details, 0x2 total payable, 0x4 can edit, 0x8 can delete, 0x10 approve layout,
        // 0x20 approve visible, 0x40 title, 0x80 subtitle, 0x100 cancel visible, 0x200 active,
        // 0x400 view model, 0x800 full rebind
        boolean approveVisible = this.approveVisible;
        String title = this.title;
        String subtitle = this.subtitle;
        boolean cancelVisible = this.cancelVisible;
        boolean active = this.active;
        AlphaInvoiceDetailsViewModel viewModel = this.viewModel;
        double totalAdditionalDiscount = 0.0;
        double flatDiscount;
        double additionalDiscountPercent;
        boolean hasGeneralDiscount;
        boolean hasAdditionalDiscount;
        String marketLevelName;
        String createdAtText;
        boolean entryPaymentEnabled;
        boolean returnWithInvoiceEnabled;
        String deliveryDate;
        String netPayableText;
        boolean hasFlatDiscount;
        String chemistName;
        boolean hasOptionalCampaign;
        String marketName;
        String dueAmountText;
        String totalPayableText;
        String invoiceTypeName;
        boolean delivered;
        String depotName;

        // The outer gate 0xe0f covers details, due amount, edit, collect, active, view model and
        // full rebind. If none of these changed, every derived value takes the defaults in the
        // final else branch.
        if ((dirtyFlags & 0xe0fL) != 0) {
            // Invoice fields are read again only when details, the view model or a full rebind is
            // flagged (0xc01).
            long detailsFlags = dirtyFlags & 0xc01L;
            if (detailsFlags != 0) {
                LiveData<InvoiceAlphaDetailsDto> invoiceDetails;
                if (viewModel != null) {
                    invoiceDetails = viewModel.getDetailsLive();
                } else {
                    invoiceDetails = null;
                }
                // Registering slot 0 on every such pass keeps the observer on the current view
                // model's LiveData. A null view model passes null, which drops the previous
                // registration.
                updateLiveDataRegistration(0, invoiceDetails);
                InvoiceAlphaDetailsDto invoice;
                if (invoiceDetails != null) {
                    invoice = invoiceDetails.getValue();
                } else {
                    invoice = null;
                }
                Double netPayable;
                List<InvoiceAlphaDetailsDto.InvoiceAlphaGeneralDiscountDto> generalDiscountList;
                InvoiceAlphaDetailsDto.DepotDto depot;
                String createdAt;
                InvoiceAlphaDetailsDto.MarketDto market;
                InvoiceAlphaDetailsDto.ChemistDto chemist;
                List<InvoiceAlphaDetailsDto.InvoiceAlphaOptionalCampaignDto> optionalCampaignList;
                Double dueAmount;
                InvoiceAlphaDetailsDto.InvoiceTypeDto invoiceType;
                String status;
                if (invoice != null) {
                    netPayable = invoice.getNetPayable();
                    generalDiscountList = invoice.getGeneralDiscountList();
                    depot = invoice.getDepot();
                    createdAt = invoice.getCreatedAt();
                    flatDiscount = invoice.getFlatDiscount();
                    additionalDiscountPercent = invoice.getAdditionalDiscountPercent();
                    deliveryDate = invoice.getDeliveryDate();
                    dueAmount = invoice.getDueAmount();
                    invoiceType = invoice.getInvoiceType();
                    market = invoice.getMarket();
                    chemist = invoice.getChemist();
                    status = invoice.getStatus();
                    totalAdditionalDiscount = invoice.getTotalAdditionalDiscount();
                    optionalCampaignList = invoice.getOptionalCampaignList();
                } else {
                    // With no invoice value yet, amounts fall back to 0.0 and references to null.
                    // All flags computed below then come out false, and the labels get zero or
                    // empty content.
                    flatDiscount = 0.0;
                    additionalDiscountPercent = 0.0;
                    totalAdditionalDiscount = 0.0;
                    dueAmount = null;
                    invoiceType = null;
                    status = null;
                    optionalCampaignList = null;
                    netPayable = null;
                    generalDiscountList = null;
                    depot = null;
                    createdAt = null;
                    deliveryDate = null;
                    market = null;
                    chemist = null;
                }
                // safeUnbox turns a missing net payable into 0.0, so firstLabel still receives a
                // formatted zero amount.
                double netPayableValue = ViewDataBinding.safeUnbox(netPayable);
                hasGeneralDiscount = CommonUtils.isNotEmpty(generalDiscountList);
                Calendar createdAtCalendar = DateUtils.parseIsoDateTimeAlt(createdAt);
                // Any nonzero flat discount counts, including a negative one, while the additional
                // discount must be strictly above 0.0. For example, flatDiscount 50.0 with
                // totalAdditionalDiscount 0.0 shows layoutFlatDiscount and hides layoutDiscounted.
                hasFlatDiscount = flatDiscount != 0.0;
                dueAmountText = UiHelper.formatDouble(getRoot().getContext(), dueAmount);
                // The due amount becomes visible only when the status text matches the DELIVERED
                // name. Any other status, or null, hides textDueAmount.
                delivered = CommonUtils.isSameText(status, ShipmentStatus.DELIVERED.getName());
                hasAdditionalDiscount = totalAdditionalDiscount > 0.0;
                if (detailsFlags != 0) {
                    // Bits 0x100000 and 0x200000 record the general-discount outcome in the local
                    // copy only. They never reach mDirtyFlags.
                    dirtyFlags |= hasGeneralDiscount ? 0x200000L : 0x100000L;
                }
                if (depot != null) {
                    depotName = depot.getName();
                } else {
                    depotName = null;
                }
                invoiceTypeName = invoiceType != null ? invoiceType.getName() : null;
                InvoiceAlphaDetailsDto.MarketDto.MarketLevelDto marketLevel;
                if (market != null) {
                    marketLevel = market.getMarketLevel();
                    marketName = market.getName();
                } else {
                    marketLevel = null;
                    marketName = null;
                }
                if (chemist != null) {
                    chemistName = chemist.getName();
                } else {
                    chemistName = null;
                }
                // A null campaign list counts as zero campaigns, which leaves hasOptionalCampaign
                // false and hides thirdRow.
                int optionalCampaignCount = optionalCampaignList != null ? optionalCampaignList.size() : 0;
                netPayableText = UiHelper.formatAmount(getRoot().getContext(),
                        firstLabel.getResources().getString(R.string.common_taka_dot_tv), netPayableValue);
                String createdAtFormatted = DateUtils.formatDateTime12(createdAtCalendar);
                hasOptionalCampaign = optionalCampaignCount > 0;
                if (marketLevel != null) {
                    marketLevelName = marketLevel.getName();
                } else {
                    marketLevelName = null;
                }
                // created_at_tv receives the 12-hour formatted creation time as its format
                // argument.
                createdAtText = textCreatedAt.getResources().getString(R.string.created_at_tv, createdAtFormatted);
            } else {
                delivered = false;
                hasAdditionalDiscount = false;
                hasGeneralDiscount = false;
                hasOptionalCampaign = false;
                hasFlatDiscount = false;
                flatDiscount = 0.0;
                additionalDiscountPercent = 0.0;
                totalAdditionalDiscount = 0.0;
                createdAtText = null;
                depotName = null;
                marketLevelName = null;
                netPayableText = null;
                marketName = null;
                chemistName = null;
                deliveryDate = null;
                dueAmountText = null;
                invoiceTypeName = null;
            }

            // Edit gating sets 0x8000 when entry payment is enabled and 0x4000 when it is not.
            // Only 0x8000 lets the entry-enabled LiveData be registered and read further down.
            long entryFlags = dirtyFlags & 0xe04L;
            if (entryFlags != 0) {
                if (viewModel != null) {
                    entryPaymentEnabled = viewModel.isEntryPaymentEnabled();
                } else {
                    entryPaymentEnabled = false;
                }
                if (entryFlags != 0) {
                    if (entryPaymentEnabled) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                entryPaymentEnabled = false;
            }

            // Collect gating uses the same scheme: 0x800000 when return-with-invoice is enabled
            // and 0x400000 otherwise. Only 0x800000 enables the slot 3 read below.
            long returnFlags = dirtyFlags & 0xe08L;
            if (returnFlags != 0) {
                if (viewModel != null) {
                    returnWithInvoiceEnabled = viewModel.isReturnWithInvoiceEnabled();
                } else {
                    returnWithInvoiceEnabled = false;
                }
                if (returnFlags != 0) {
                    if (returnWithInvoiceEnabled) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                returnWithInvoiceEnabled = false;
            }

            // Slot 1 observes the view model's due-amount LiveData. A missing view model or value
            // unboxes to 0.0, so textTotalPayable still shows a formatted zero.
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData<Double> totalPayable;
                if (viewModel != null) {
                    totalPayable = viewModel.getDueAmountLive();
                } else {
                    totalPayable = null;
                }
                updateLiveDataRegistration(1, totalPayable);
                double totalPayableValue = ViewDataBinding.safeUnbox(totalPayable != null ? totalPayable.getValue() : null);
                totalPayableText = UiHelper.formatAmount(getRoot().getContext(),
                        textTotalPayable.getResources().getString(R.string.common_taka_tv), totalPayableValue);
            } else {
                totalPayableText = null;
            }
        } else {
            // None of these defaults reaches a view, because every later write that uses them is
            // guarded by a mask contained in 0xe0f.
            flatDiscount = 0.0;
            additionalDiscountPercent = 0.0;
            deliveryDate = null;
            createdAtText = null;
            marketName = null;
            chemistName = null;
            invoiceTypeName = null;
            depotName = null;
            marketLevelName = null;
            totalPayableText = null;
            netPayableText = null;
            dueAmountText = null;
            delivered = false;
            hasAdditionalDiscount = false;
            hasGeneralDiscount = false;
            hasOptionalCampaign = false;
            hasFlatDiscount = false;
            entryPaymentEnabled = false;
            returnWithInvoiceEnabled = false;
        }

        long invoiceFlags = dirtyFlags & 0xc01L;
        boolean hasAnyGeneralDiscount;
        if (invoiceFlags != 0) {
            // The discount block counts general and additional discounts together. Bits 0x10000
            // and 0x20000 record that result locally.
            hasAnyGeneralDiscount = hasGeneralDiscount || hasAdditionalDiscount;
            if (invoiceFlags != 0) {
                dirtyFlags |= hasAnyGeneralDiscount ? 0x20000L : 0x10000L;
            }
        } else {
            hasAnyGeneralDiscount = false;
        }

        boolean canEdit;
        // The entry-enabled LiveData is registered and read only after the 0x8000 gate. Otherwise
        // canEdit starts as false.
        if ((dirtyFlags & 0x8000L) != 0) {
            LiveData<Boolean> canEditLive;
            if (viewModel != null) {
                canEditLive = viewModel.getEntryEnabledLive();
            } else {
                canEditLive = null;
            }
            updateLiveDataRegistration(2, canEditLive);
            canEdit = ViewDataBinding.safeUnbox(canEditLive != null ? canEditLive.getValue() : null);
        } else {
            canEdit = false;
        }

        boolean canDelete;
        // The collect-enabled LiveData is registered and read only after the 0x800000 gate.
        // Otherwise canDelete starts as false.
        if ((dirtyFlags & 0x800000L) != 0) {
            LiveData<Boolean> canDeleteLive;
            if (viewModel != null) {
                canDeleteLive = viewModel.getCollectEnabledLive();
            } else {
                canDeleteLive = null;
            }
            updateLiveDataRegistration(3, canDeleteLive);
            canDelete = ViewDataBinding.safeUnbox(canDeleteLive != null ? canDeleteLive.getValue() : null);
        } else {
            canDelete = false;
        }

        long editFlags = dirtyFlags & 0xe04L;
        if (editFlags != 0) {
            // canEdit ends true only when entry payment is enabled and the slot 2 value is true.
            // Bits 0x80000 and 0x40000 record the outcome locally.
            if (!entryPaymentEnabled) {
                canEdit = false;
            }
            if (editFlags != 0) {
                dirtyFlags |= canEdit ? 0x80000L : 0x40000L;
            }
        } else {
            canEdit = false;
        }

        long deleteFlags = dirtyFlags & 0xe08L;
        if (deleteFlags != 0) {
            // canDelete ends true only when return-with-invoice is enabled and the slot 3 value is
            // true. Bits 0x2000 and 0x1000 record the outcome locally.
            if (!returnWithInvoiceEnabled) {
                canDelete = false;
            }
            if (deleteFlags != 0) {
                dirtyFlags |= canDelete ? 0x2000L : 0x1000L;
            }
        } else {
            canDelete = false;
        }

        long discountFlags = dirtyFlags & 0xc01L;
        // For example, no general list, totalAdditionalDiscount 0.0 and flatDiscount 20.0 give
        // hasAnyGeneralDiscount false but still show layoutFlatDiscountInfo through the flat
        // discount.
        boolean showDiscountInfoLayout = discountFlags != 0 ? hasAnyGeneralDiscount || hasFlatDiscount : false;
        long confirmFlags = dirtyFlags & 0xe08L;
        // The confirm button needs canDelete and active together. With active false it stays
        // hidden even when collecting is enabled. Reset works the same way with canEdit.
        boolean showConfirm = confirmFlags != 0 && canDelete ? active : false;
        long resetFlags = dirtyFlags & 0xe04L;
        boolean showReset = resetFlags != 0 && canEdit ? active : false;

        // When the approve-visible bit or a full rebind is set (0x820), approveVisible is pushed
        // into the header as its checked state.
        if ((dirtyFlags & 0x820L) != 0) {
            headerToolbar.setChecked(approveVisible);
        }
        if (confirmFlags != 0) {
            TextViewBinder.setVisibilityByFlag(confirmButton, showConfirm);
        }
        // Bit 0x100 (cancel visible) or a full rebind refreshes the cancel button independently of
        // the invoice.
        if ((dirtyFlags & 0x900L) != 0) {
            TextViewBinder.setVisibilityByFlag(cancelButton, cancelVisible);
        }
        if (resetFlags != 0) {
            TextViewBinder.setVisibilityByFlag(resetButton, showReset);
        }
        // Everything derived from the invoice is written together under 0xc01, so any change to
        // the details LiveData rewrites all of these views.
        if (discountFlags != 0) {
            // secondRow follows only the general-discount list. layoutFlatDiscountInfo, by
            // contrast, also reacts to additional and flat discounts.
            TextViewBinder.setVisibilityByFlag(secondRow, hasGeneralDiscount);
            TextViewBinder.setVisibilityByFlag(thirdRow, hasOptionalCampaign);
            TextViewBinder.setVisibilityIfPresent(layoutDeliveryDate, deliveryDate);
            // deliveryDate is parsed with the pattern yyyy-MM-dd HH:mm:ss and shown as day, short
            // month name, year and 12-hour time. The previous line decides the row's visibility
            // from the raw string.
            TextViewBinder.bindReformattedDate(textDeliveryDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy, hh:mm aa", deliveryDate);
            TextViewBinder.setVisibilityByFlag(layoutFlatDiscountInfo, showDiscountInfoLayout);
            TextViewBinder.setVisibilityByFlag(layoutDiscounted, hasAdditionalDiscount);
            TextViewBinder.bindFormattedAmount(textDiscountedTaka,
                    textDiscountedTaka.getResources().getString(R.string.order_discounted_taka_sign_tv),
                    totalAdditionalDiscount);
            TextViewBinder.setVisibilityByFlag(layoutFlatDiscount, hasFlatDiscount);
            TextViewBinder.bindText(textChemistName, chemistName);
            TextViewBinder.bindFormattedAmount(textFlatDiscount,
                    textFlatDiscount.getResources().getString(R.string.order_discounted_taka_sign_tv),
                    flatDiscount);
            TextViewBinder.bindText(textCreatedAt, createdAtText);
            TextViewBinder.bindTemplateStringPair(textMarketLevel,
                    textMarketLevel.getResources().getString(R.string.common_market_level_and_market_tv),
                    marketLevelName, marketName);
            TextViewBinder.bindTemplateString(textDepotName,
                    textDepotName.getResources().getString(R.string.common_depot_tv), depotName);
            TextViewBinder.bindLabeledText(textInvoiceType,
                    textInvoiceType.getResources().getString(R.string.invoice_type), invoiceTypeName);
            // Visibility and text of textDueAmount are set separately; the text is filled even
            // when the view is hidden.
            TextViewBinder.setVisibilityByFlag(textDueAmount, delivered);
            TextViewBinder.bindTemplateString(textDueAmount,
                    textDueAmount.getResources().getString(R.string.invoice_due_amount_tv), dueAmountText);
            // firstLabel shows the invoice's net payable, while textTotalPayable shows the
            // due-amount LiveData, so the two figures come from different sources.
            firstLabel.setText(netPayableText);
            TextViewBinder.bindFormattedAmount(secondLabel,
                    secondLabel.getResources().getString(R.string.alpha_invoice_details_additional_discount_tv),
                    additionalDiscountPercent);
        }
        // The due-amount text is rewritten only when slot 1 changes, when the view model changes,
        // or on a full rebind (0xc02).
        if ((dirtyFlags & 0xc02L) != 0) {
            textTotalPayable.setText(totalPayableText);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            TextViewBinder.bindTemplateString(textCreatedBy,
                    textCreatedBy.getResources().getString(R.string.created_by_tv), subtitle);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            textNote.setText(title);
        }
        // thirdLabel's text is a constant resource, so only a full rebind writes it.
        if ((dirtyFlags & 0x800L) != 0) {
            TextAdapter.setText(thirdLabel,
                    thirdLabel.getResources().getString(R.string.alpha_invoice_details_flat_discount));
        }
        // Flushes the included header after this binding's own writes, so the checked state set
        // above is applied in the same pass.
        ViewDataBinding.executeBindingsOn(headerToolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids map as 102 title, 115 active, 277 subtitle and 284 view model. A null passed for 115
        // unboxes to false.
        boolean variableSet = true;
        if (102 == variableId) {
            setTitle((String) variable);
        }
        else if (115 == variableId) {
            setActive(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (277 == variableId) {
            setSubtitle((String) variable);
        }
        else if (284 == variableId) {
            setUser((invoice.alpha.AlphaInvoiceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
