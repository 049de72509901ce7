/*
 * Binds an invoice-detail screen to an InvoiceFilterViewModel and three plain variables (expanded,
 * subtitle, title). It turns the selected invoice's amounts, parties, dates and approval state
 * into text and visibility on its views and on an included button-bar layout. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, reads the model, re-registers LiveData observers, and writes only the views
 * whose masks meet the changed bits. The included binding is kept in step through
 * setContainedBinding, setLifecycleOwner, invalidateAll and executeBindingsOn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dalveno.generic.dto.dms.InvoiceDto;
import com.dalveno.generic.dto.dms.InvoiceTypeListDto;
import com.dalveno.seliconPlus.everest.R;

import app.binding.BindingAdapters;
import invoice.filter.InvoiceFilterViewModel;
import util.DateUtil;
import util.DisplayTextUtil;
import util.FlagUtil;

import java.util.Calendar;

/**
 * Its superclass constructor receives shared views by slot index, so the index order passed to it
 * must match the slots that mapBindings fills.
 */
public class InvoiceDetailBinding extends DetailBinding {

  /**
   * Declares 43 view slots; slot 1 (the content LinearLayout) includes approve_layout, whose
   * binding lands in slot 30.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(43);
  /**
   * Gives slots 31 to 42 to views that have no binding expression, so mapBindings can still find
   * them by id.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sIncludes.setIncludes(1,
        new String[]{"approve_layout"},
        new int[]{30},
        new int[]{R.layout.approve_layout});
    sViewsWithIds.put(R.id.ll_details, 31);
    sViewsWithIds.put(R.id.tv_title_total_bonus, 32);
    sViewsWithIds.put(R.id.tv_title_total_quantity, 33);
    sViewsWithIds.put(R.id.tv_title_total_quantity_with_bonus, 34);
    sViewsWithIds.put(R.id.tv_title_total_price, 35);
    sViewsWithIds.put(R.id.tv_title_total_discount, 36);
    sViewsWithIds.put(R.id.tv_total_vat, 37);
    sViewsWithIds.put(R.id.tv_title_sub_total, 38);
    sViewsWithIds.put(R.id.ll_additional_discount, 39);
    sViewsWithIds.put(R.id.tv_flat_discount_title, 40);
    sViewsWithIds.put(R.id.dash, 41);
    sViewsWithIds.put(R.id.tv_total_payable, 42);
  }

  private final LinearLayout contentLayout2;
  private final ScrollView scrollView;
  private final TextView tvApprovedAt;
  private final TextView tvApprovedBy;
  private final TextView tvCreatedAt;
  private final TextView tvCreatedBy;
  private final TextView tvCustomerName;
  private final TextView tvDepot;
  private final TextView tvDiscount;
  private final TextView tvDueAmount;
  private final TextView tvFlatDiscount;
  private final TextView tvInvoiceType;
  private final TextView tvMarketLevel;
  private final TextView tvNetPayable;
  private final TextView tvPaymentType;
  private final TextView tvPrice;
  private final TextView tvSubTotal;
  private final TextView tvSubTotalLabel;
  private final TextView tvTitle;
  private final TextView tvTotalBonus;
  private final TextView tvTotalDiscount;
  private final TextView tvTotalPayable;
  private final TextView tvTotalQuantity;
  private final TextView tvTotalQuantityWithBonus;
  private final TextView tvVat;
  /**
   * Bits: 0x1 invoice, 0x2 quantity, 0x4 live count, 0x8 editable, 0x10 included layout, 0x20
   * bonus, 0x40 subtitle, 0x80 title, 0x100 expanded, 0x200 item, 0x400 full rebind; -1 starts
   * with every bit set until the constructor's invalidateAll replaces it with 0x400, and all
   * access is under synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public InvoiceDetailBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // mapBindings walks the inflated view tree once and fills a 43-entry array indexed as declared
    // in sIncludes and sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes,
        sViewsWithIds));
  }

  private InvoiceDetailBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 6 is the count of local observable fields, matching localFieldId 0 to 5 in
    // onFieldChange.
    super(bindingComponent, root, 6, (ButtonBarBinding) bindings[30], (Button) bindings[29], (View) bindings[41], (LinearLayout) bindings[39], (LinearLayout) bindings[31], (TextView) bindings[23], (TextView) bindings[40], (TextView) bindings[22], (TextView) bindings[21], (TextView) bindings[38], (TextView) bindings[32], (TextView) bindings[36], (TextView) bindings[35], (TextView) bindings[33], (TextView) bindings[34], (TextView) bindings[42], (TextView) bindings[18], (TextView) bindings[37]);
    // Registers the included layout's binding as a child of this one so the two are handled
    // together.
    setContainedBinding(toolbar);
    // Clears the tag that mapBindings used to locate this view; the same is done for every bound
    // view below.
    this.actionButton.setTag(null);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.contentLayout2 = (LinearLayout) bindings[1];
    this.contentLayout2.setTag(null);
    this.tvApprovedAt = (TextView) bindings[11];
    this.tvApprovedAt.setTag(null);
    this.tvApprovedBy = (TextView) bindings[10];
    this.tvApprovedBy.setTag(null);
    this.tvCreatedAt = (TextView) bindings[4];
    this.tvCreatedAt.setTag(null);
    this.tvCreatedBy = (TextView) bindings[3];
    this.tvCreatedBy.setTag(null);
    this.tvCustomerName = (TextView) bindings[2];
    this.tvCustomerName.setTag(null);
    this.tvDepot = (TextView) bindings[6];
    this.tvDepot.setTag(null);
    this.tvDiscount = (TextView) bindings[26];
    this.tvDiscount.setTag(null);
    this.tvDueAmount = (TextView) bindings[9];
    this.tvDueAmount.setTag(null);
    this.tvFlatDiscount = (TextView) bindings[20];
    this.tvFlatDiscount.setTag(null);
    this.tvInvoiceType = (TextView) bindings[7];
    this.tvInvoiceType.setTag(null);
    this.tvMarketLevel = (TextView) bindings[5];
    this.tvMarketLevel.setTag(null);
    this.tvNetPayable = (TextView) bindings[28];
    this.tvNetPayable.setTag(null);
    this.tvPaymentType = (TextView) bindings[8];
    this.tvPaymentType.setTag(null);
    this.tvPrice = (TextView) bindings[24];
    this.tvPrice.setTag(null);
    this.tvSubTotal = (TextView) bindings[16];
    this.tvSubTotal.setTag(null);
    this.tvSubTotalLabel = (TextView) bindings[27];
    this.tvSubTotalLabel.setTag(null);
    this.tvTitle = (TextView) bindings[12];
    this.tvTitle.setTag(null);
    this.tvTotalBonus = (TextView) bindings[14];
    this.tvTotalBonus.setTag(null);
    this.tvTotalDiscount = (TextView) bindings[17];
    this.tvTotalDiscount.setTag(null);
    this.tvTotalPayable = (TextView) bindings[19];
    this.tvTotalPayable.setTag(null);
    this.tvTotalQuantity = (TextView) bindings[13];
    this.tvTotalQuantity.setTag(null);
    this.tvTotalQuantityWithBonus = (TextView) bindings[15];
    this.tvTotalQuantityWithBonus.setTag(null);
    this.tvVat = (TextView) bindings[25];
    this.tvVat.setTag(null);
    this.label1.setTag(null);
    this.label12.setTag(null);
    this.label3.setTag(null);
    this.label4.setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(root);
    // Schedules the first bind as a full rebind.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending work exists when any own bit is set or when the included binding has its own.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: 0x400 alone suffices because every mask in executeBindings
      // contains it.
      mDirtyFlags = 1024L;
    }
    // The included binding is invalidated as well so both refresh in the same pass.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration (0, 1, 2, 3, 5) or the included
    // binding (4); unknown slots report no change.
    switch (localFieldId) {
      case 0:
        return onChangeInvoice((LiveData<InvoiceDto>) object, fieldId);
      case 1:
        return onChangeQuantity((LiveData<Integer>) object, fieldId);
      case 2:
        return onChangeLiveCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 3:
        return onChangeEditable((LiveData<Boolean>) object, fieldId);
      case 4:
        return onChangeApproveLayout((ButtonBarBinding) object, fieldId);
      case 5:
        return onChangeLiveBonus((LiveData<Integer>) object, fieldId);
    }
    return false;
  }

  /**
   * Each onChange handler sets its own bit and returns true only for fieldId 0, meaning the whole
   * value changed, which lets the framework schedule a rebind; other field ids are ignored.
   */
  private boolean onChangeApproveLayout(ButtonBarBinding ApproveLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeQuantity(LiveData<Integer> Quantity, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEditable(LiveData<Boolean> Editable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeInvoice(LiveData<InvoiceDto> Invoice, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLiveBonus(LiveData<Integer> LiveBonus, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLiveCount(androidx.lifecycle.MutableLiveData<Integer> LiveCount,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // LiveData is observed only with a lifecycle owner, so the owner is forwarded to the included
    // binding too.
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setExpanded(boolean expanded) {
    // Stored before the bit is set, so the next executeBindings, which copies this.expanded after
    // its snapshot, sees the new value.
    this.expanded = expanded;
    synchronized (this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(115);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(String subtitleValue) {
    // Bit 0x40 drives only tvTitle, through mask 0x440.
    this.subtitleValue = subtitleValue;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(151);
    super.requestRebind();
  }

  @Override
  public void setTitle(String titleValue) {
    // Bit 0x80 drives only tvCreatedBy, through mask 0x480.
    this.titleValue = titleValue;
    synchronized (this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(277);
    super.requestRebind();
  }

  @Override
  public void setItem(InvoiceFilterViewModel model) {
    // Bit 0x200 is in every mask except those of subtitle and title, so a new model refreshes all
    // model-derived views and re-registers its LiveData.
    this.model = model;
    synchronized (this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Example: setVariable(277, "A") calls setTitle, sets 0x80 and returns true; an unknown id
        // returns false and changes nothing, and a value of the wrong type for a known id fails at
        // the cast.
        boolean variableSet = true;
        if (115 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (151 == variableId) {
            setSubtitle((String) variable);
        }
        else if (277 == variableId) {
            setTitle((String) variable);
        }
        else if (284 == variableId) {
            setItem((InvoiceFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

  @Override
  protected void executeBindings() {
    // Taking and clearing the bits under the lock means a change arriving during the pass sets
    // fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are copied to locals once so the whole pass works from one consistent set of values.
    String subtitleValue = this.subtitleValue;
    String titleValue = this.titleValue;
    boolean expanded = this.expanded;
    InvoiceFilterViewModel model = this.model;
    boolean hasApprovedBy = false;
    boolean isApproved = false;
    boolean hasApprovalState = false;
    boolean approveEnabled = false;
    String vatText = null;
    String invoiceTypeName = null;
    String saleType = null;
    String incentiveDiscountText = null;
    String marketLevelName = null;
    Integer totalQuantity = null;
    String depotName = null;
    String netPayableText = null;
    String approvedByName = null;
    String chemistName = null;
    String createdAtText = null;
    String marketName = null;
    InvoiceDto invoice = null;
    String flatDiscountText = null;
    String totalText = null;
    String discountText = null;
    Integer totalQuantityWithBonus = null;
    String priceText = null;
    boolean incentiveAsDiscount = false;
    Integer totalBonus = null;
    String dueAmountText = null;
    String approvedByLabel = null;
    Double netPayable = null;
    Double discount = null;
    Double vat = null;
    Double price = null;
    // 0x72f joins every bit that leads to a model read; with none of them set the model is not
    // touched.
    if ((dirtyFlags & 0x72fL) != 0) {
      // Invoice views refresh on an invoice change, a new model or a full rebind.
      long invoiceFlags = dirtyFlags & 0x601L;
      if (invoiceFlags != 0) {
        LiveData<InvoiceDto> invoiceData = null;
        if (model != null) {
          invoiceData = model.getSelectedInvoice();
        }
        // Slot 0 is re-registered each pass so the observer follows whichever LiveData the current
        // model returns.
        updateLiveDataRegistration(0, invoiceData);
        if (invoiceData != null) {
          invoice = invoiceData.getValue();
        }
        InvoiceDto.DepotDto depot = null;
        String createdAt = null;
        Double incentiveDiscount = null;
        Double flatDiscount = null;
        Double total = null;
        InvoiceDto.UserDto approvedBy = null;
        InvoiceDto.ChemistDto chemist = null;
        Boolean approved = null;
        InvoiceTypeListDto invoiceTypeListDto = null;
        Double dueAmount = null;
        InvoiceDto.MarketDto market = null;
        // With no model, no LiveData or no value, every field stays null and the texts below are
        // built from nulls and zeros.
        if (invoice != null) {
          netPayable = invoice.getNetPayable();
          price = invoice.getPrice();
          depot = invoice.getDepot();
          createdAt = invoice.getCreatedAt();
          incentiveDiscount = invoice.getIncentiveDiscount();
          flatDiscount = invoice.getFlatDiscount();
          total = invoice.getTotal();
          discount = invoice.getDiscount();
          approvedBy = invoice.getApprovedBy();
          dueAmount = invoice.getDueAmount();
          market = invoice.getMarket();
          chemist = invoice.getChemist();
          approved = invoice.getApproved();
          invoiceTypeListDto = invoice.getInvoiceTypeListDto();
          vat = invoice.getVat();
          saleType = invoice.getSaleType();
        }
        // safeUnbox turns a null Double into 0.0, so missing amounts are formatted as zero.
        double netPayableValue = ViewDataBinding.safeUnbox(netPayable);
        double priceValue = ViewDataBinding.safeUnbox(price);
        Calendar createdAtCalendar = DateUtil.toCalendar(createdAt);
        double incentiveDiscountValue = ViewDataBinding.safeUnbox(incentiveDiscount);
        double flatDiscountValue = ViewDataBinding.safeUnbox(flatDiscount);
        double totalValue = ViewDataBinding.safeUnbox(total);
        double discountValue = ViewDataBinding.safeUnbox(discount);
        // A non-null approver shows tvApprovedBy, and a non-null approved flag, true or false,
        // shows tvApprovedAt.
        hasApprovedBy = approvedBy != null;
        dueAmountText = DisplayTextUtil.formatAmount(getRoot().getContext(), dueAmount);
        hasApprovalState = approved != null;
        isApproved = FlagUtil.isTrue(approved);
        double vatValue = ViewDataBinding.safeUnbox(vat);
        if (invoiceFlags != 0) {
          // 0x1000/0x800 pick the approved or rejected wording for the approval time
          if (isApproved) {
            // Example: approved is Boolean.TRUE, so 0x1000 is added and only approvedAtLabel is
            // built further down.
            dirtyFlags |= 0x1000L | 0x4000L;
          } else {
            dirtyFlags |= 0x800L | 0x2000L;
          }
        }
        depotName = depot != null ? depot.getName() : null;
        if (approvedBy != null) {
          approvedByName = approvedBy.getName();
        }
        InvoiceDto.MarketLevel marketLevel = null;
        if (market != null) {
          marketLevel = market.getMarketLevel();
          marketName = market.getName();
        }
        if (chemist != null) {
          chemistName = chemist.getName();
        }
        if (invoiceTypeListDto != null) {
          invoiceTypeName = invoiceTypeListDto.getName();
        }
        // Each amount string combines the common_taka_tv resource with the unboxed value through
        // formatWithOrDummy.
        netPayableText = DisplayTextUtil.formatWithOrDummy(getRoot().getContext(),
            label1.getResources().getString(R.string.common_taka_tv), netPayableValue);
        priceText = DisplayTextUtil.formatWithOrDummy(getRoot().getContext(),
            tvSubTotal.getResources().getString(R.string.common_taka_tv), priceValue);
        String createdAtDate = DateUtil.formatDateTime(createdAtCalendar);
        incentiveDiscountText = DisplayTextUtil.formatWithOrDummy(getRoot().getContext(),
            label12.getResources().getString(R.string.common_taka_tv), incentiveDiscountValue);
        flatDiscountText = DisplayTextUtil.formatWithOrDummy(getRoot().getContext(),
            tvFlatDiscount.getResources().getString(R.string.common_taka_tv), flatDiscountValue);
        totalText = DisplayTextUtil.formatWithOrDummy(getRoot().getContext(),
            tvTotalPayable.getResources().getString(R.string.common_taka_tv), totalValue);
        discountText = DisplayTextUtil.formatWithOrDummy(getRoot().getContext(),
            tvTotalDiscount.getResources().getString(R.string.common_taka_tv), discountValue);
        // The same isApproved choice as for the timestamp, applied here to the approver label.
        approvedByLabel = tvApprovedBy.getResources()
            .getString(isApproved ? R.string.order_approved_by : R.string.rejected_by_tv);
        vatText = DisplayTextUtil.formatWithOrDummy(getRoot().getContext(),
            label4.getResources().getString(R.string.common_taka_tv), vatValue);
        marketLevelName = marketLevel != null ? marketLevel.getName() : null;
        // created_at_tv is a format string that receives the formatted creation time.
        createdAtText = tvCreatedAt.getResources().getString(R.string.created_at_tv, createdAtDate);
      }
      // 0x708 covers item, expanded, editable and full rebind; the result decides whether the
      // payment-status LiveData is read.
      long approveFlags = dirtyFlags & 0x708L;
      if (approveFlags != 0) {
        if (model != null) {
          // Read directly and not observed, so a later change in the model shows only on a pass
          // that sets one of the 0x708 bits.
          approveEnabled = model.isEntryPaymentEnabled();
        }
        if (approveFlags != 0) {
          if (approveEnabled) {
            // 0x10000 marks approve enabled, the only case in which the payment status is read;
            // 0x8000 marks the disabled case.
            dirtyFlags |= 0x10000L;
          } else {
            dirtyFlags |= 0x8000L;
          }
        }
      }
      if ((dirtyFlags & 0x602L) != 0) {
        LiveData<Integer> quantityData = null;
        if (model != null) {
          // Slot 1: tvTotalQuantity shows the value of getToDateIndex.
          quantityData = model.getToDateIndex();
        }
        updateLiveDataRegistration(1, quantityData);
        if (quantityData != null) {
          totalQuantity = quantityData.getValue();
        }
      }
      if ((dirtyFlags & 0x604L) != 0) {
        LiveData<Integer> quantityWithBonusData = null;
        if (model != null) {
          // Slot 2: tvTotalQuantityWithBonus shows the value of getFromDateIndex.
          quantityWithBonusData = model.getFromDateIndex();
        }
        updateLiveDataRegistration(2, quantityWithBonusData);
        if (quantityWithBonusData != null) {
          totalQuantityWithBonus = quantityWithBonusData.getValue();
        }
      }
      if ((dirtyFlags & 0x600L) != 0 && model != null) {
        // Not observed; refreshed only with a new model or a full rebind, and it decides whether
        // label12 and label3 are visible.
        incentiveAsDiscount = model.isIncentiveAsDiscount();
      }
      if ((dirtyFlags & 0x620L) != 0) {
        LiveData<Integer> bonusData = null;
        if (model != null) {
          // Slot 5: tvTotalBonus shows the value of getSelectedIndex.
          bonusData = model.getSelectedIndex();
        }
        updateLiveDataRegistration(5, bonusData);
        if (bonusData != null) {
          totalBonus = bonusData.getValue();
        }
      }
    }
    boolean editable = false;
    // Slot 3 is registered only when approve is enabled; otherwise it is not touched in this pass
    // and editable stays false.
    if ((dirtyFlags & 0x10000L) != 0) {
      LiveData<Boolean> editableData = null;
      if (model != null) {
        editableData = model.getPaymentStatus();
      }
      updateLiveDataRegistration(3, editableData);
      // A null LiveData or a null value unboxes to false.
      editable = ViewDataBinding.safeUnbox(editableData != null ? editableData.getValue() : null);
    }
    String approvedAtLabel = null;
    String rejectedAtLabel = null;
    // 0x1800 bits are set only in the invoice block, so the approval time is formatted only when
    // invoice-related bits changed.
    if ((dirtyFlags & 0x1800L) != 0) {
      String approvedAt = DateUtil.formatDateTime(
          DateUtil.toCalendar(invoice != null ? invoice.getApprovedAt() : null));
      if ((dirtyFlags & 0x1000L) != 0) {
        approvedAtLabel = tvApprovedAt.getResources().getString(R.string.order_approved_at, approvedAt);
      }
      if ((dirtyFlags & 0x800L) != 0) {
        rejectedAtLabel = tvApprovedAt.getResources().getString(R.string.rejected_at_tv, approvedAt);
      }
    }
    // Example: approved is Boolean.FALSE, so 0x800 was set, rejectedAtLabel was built, and
    // tvApprovedAt shows rejected_at_tv with the time; without invoice bits the text is left
    // unset.
    String approvalAtText = (dirtyFlags & 0x601L) != 0
        ? (isApproved ? approvedAtLabel : rejectedAtLabel) : null;
    // Forces editable to false when approve is disabled or when none of the 0x708 bits is set, and
    // records the combined result as 0x40000 or 0x20000.
    long editableFlags = dirtyFlags & 0x708L;
    if (editableFlags != 0) {
      if (!approveEnabled) {
        editable = false;
      }
      if (editableFlags != 0) {
        dirtyFlags |= editable ? 0x40000L : 0x20000L;
      }
    } else {
      editable = false;
    }
    // Trace: approve enabled, payment status true and expanded true keep expanded true and show
    // actionButton; any one of them false hides it.
    long actionButtonFlags = dirtyFlags & 0x708L;
    // The action button is shown only when approving is enabled and editable
    if (actionButtonFlags == 0 || !editable) {
      expanded = false;
    }
    // Runs only on a full rebind: resets the included layout's checked state and sets the fixed
    // sub-total label.
    if ((dirtyFlags & 0x400L) != 0) {
      toolbar.setChecked(false);
      BindingAdapters.setText(tvSubTotalLabel,
          tvSubTotalLabel.getResources().getString(R.string.sub_total));
    }
    // Visibility is written only in passes that evaluated the button rules, so other passes leave
    // it as it was.
    if (actionButtonFlags != 0) {
      BindingAdapters.setVisible(actionButton, expanded);
    }
    // All invoice-derived views are written together; tvPrice, tvVat, tvDiscount and tvNetPayable
    // get the raw Double values, the summary labels get the preformatted strings.
    if ((dirtyFlags & 0x601L) != 0) {
      BindingAdapters.setVisible(tvApprovedBy, hasApprovedBy);
      BindingAdapters.setLabelValue(tvApprovedBy, approvedByLabel, approvedByName);
      BindingAdapters.setVisible(tvApprovedAt, hasApprovalState);
      BindingAdapters.setText(tvApprovedAt, approvalAtText);
      tvSubTotal.setText(priceText);
      tvTotalDiscount.setText(discountText);
      tvTotalPayable.setText(totalText);
      BindingAdapters.setText(tvCustomerName, chemistName);
      tvFlatDiscount.setText(flatDiscountText);
      BindingAdapters.setAmount(tvPrice, price);
      BindingAdapters.setAmount(tvVat, vat);
      BindingAdapters.setAmount(tvDiscount, discount);
      BindingAdapters.setAmount(tvNetPayable, netPayable);
      BindingAdapters.setText(tvCreatedAt, createdAtText);
      // Market level and market name fill one two-value label.
      BindingAdapters.setLabelTwoValues(tvMarketLevel,
          tvMarketLevel.getResources().getString(R.string.common_market_level_and_market_tv),
          marketLevelName, marketName);
      BindingAdapters.setLabelValue(tvDepot,
          tvDepot.getResources().getString(R.string.common_depot_tv), depotName);
      BindingAdapters.setLabelAndValue(tvInvoiceType,
          tvInvoiceType.getResources().getString(R.string.invoice_type), invoiceTypeName);
      BindingAdapters.setLabelValue(tvPaymentType,
          tvPaymentType.getResources().getString(R.string.payment_type_tv), saleType);
      BindingAdapters.setLabelValue(tvDueAmount,
          tvDueAmount.getResources().getString(R.string.invoice_due_amount_tv), dueAmountText);
      label1.setText(netPayableText);
      label12.setText(incentiveDiscountText);
      label4.setText(vatText);
    }
    if ((dirtyFlags & 0x440L) != 0) {
      // tvTitle receives the subtitle variable.
      tvTitle.setText(subtitleValue);
    }
    if ((dirtyFlags & 0x602L) != 0) {
      BindingAdapters.setNumber(tvTotalQuantity, totalQuantity);
    }
    if ((dirtyFlags & 0x620L) != 0) {
      BindingAdapters.setNumber(tvTotalBonus, totalBonus);
    }
    if ((dirtyFlags & 0x604L) != 0) {
      BindingAdapters.setNumber(tvTotalQuantityWithBonus, totalQuantityWithBonus);
    }
    if ((dirtyFlags & 0x480L) != 0) {
      // tvCreatedBy receives the title variable under the created_by_tv label.
      BindingAdapters.setLabelValue(tvCreatedBy,
          tvCreatedBy.getResources().getString(R.string.created_by_tv), titleValue);
    }
    if ((dirtyFlags & 0x600L) != 0) {
      // label12, which holds the incentive-discount amount, and label3 are shown only when
      // incentiveAsDiscount is true.
      BindingAdapters.setVisible(label12, incentiveAsDiscount);
      BindingAdapters.setVisible(label3, incentiveAsDiscount);
    }
    // Runs the included layout's pending bindings on every pass, after this binding's own views.
    ViewDataBinding.executeBindingsOn(toolbar);
  }
}
