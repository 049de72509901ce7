/*
 * Binds a report screen from two view models: an InvoiceAndDueReportViewModel, whose invoices and
 * total LiveData feed an included DateRangeBinding and a visibility flag, and an
 * InvoiceFilterViewModel, whose accountDetail supplies the range's dates. Setters and change
 * callbacks only OR bits into mDirtyFlags under the lock and request a rebind. executeBindings
 * later snapshots and clears those bits, reads only the values their masks select, updates the
 * views and then runs the included binding. Bit 0x80 from invalidateAll is in every mask, so a
 * full invalidation rebinds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public class InvoiceAndDueBinding extends TwoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout in slot 1 contains the invoice_and_due_summary_layout include, whose binding
        // lands in slot 3 of the six-slot array; slots 4 and 5 come from the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"invoice_and_due_summary_layout"}
            , new int[] {3}
            , new int[] {R.layout.invoice_and_due_summary_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_go_back, 4);
        sViewsWithIds.put(R.id.ll_report, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final app.databinding.DateRangeBinding mboundView3;

    public InvoiceAndDueBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InvoiceAndDueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are tracked, matching localFieldId 0 to 2 in onFieldChange: invoices,
        // total and accountDetail.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (app.databinding.DateRangeBinding) bindings[3];
        // The included binding is kept as a child; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below each pass on to mboundView3 too.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x80, which passes every mask, so the first
        // pass reads and binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so any LiveData it observes follows the same lifecycle as
        // this binding.
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setSecondaryItem(@Nullable app.invoicefilter.InvoiceFilterViewModel SecondaryItem) {
        this.mSecondaryItem = SecondaryItem;
        synchronized(this) {
            // Bit 0x10 is in mask 0xf4, so the next pass rereads accountDetail and both dates from
            // the new model; 182 is the id that setVariable routes here.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setPrimaryItem(@Nullable app.invoicefilter.InvoiceAndDueReportViewModel PrimaryItem) {
        this.mPrimaryItem = PrimaryItem;
        synchronized(this) {
            // Bit 0x8 is in both 0x89 and 0x8a, so invoices and total are both reread from the new
            // model; 284 matches setVariable's routing.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 for invoices, 1 for total, 2 for accountDetail. Returning true asks
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePrimaryItemInvoices((androidx.lifecycle.LiveData<java.util.List<com.dalveno.generic.dto.dms.InvoiceAndDueByUserDto>>) object, fieldId);
            case 1 :
                return onChangePrimaryItemTotal((androidx.lifecycle.LiveData<com.dalveno.generic.dto.dms.InvoiceAndDueTotal>) object, fieldId);
            case 2 :
                return onChangeSecondaryItemAccountDetail((app.criteria.DateRangeCriteria) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrimaryItemInvoices(androidx.lifecycle.LiveData<java.util.List<com.dalveno.generic.dto.dms.InvoiceAndDueByUserDto>> PrimaryItemInvoices, int fieldId) {
        // A LiveData change arrives with fieldId 0; bit 0x1 reruns only the invoices read and the
        // visibility flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrimaryItemTotal(androidx.lifecycle.LiveData<com.dalveno.generic.dto.dms.InvoiceAndDueTotal> PrimaryItemTotal, int fieldId) {
        // Bit 0x2 reruns only the totals read and the three amount setters on mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryItemAccountDetail(app.criteria.DateRangeCriteria SecondaryItemAccountDetail, int fieldId) {
        // Bit 0x4 is in both date masks, so both dates are reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 245) {
            // fieldId 245 sets 0x20, which passes the outer 0xf4 check and only the 0xb4 date
            // check, so the next pass rereads fromDate and calls setStartDate but leaves the end
            // date alone.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 75) {
            // fieldId 75 sets 0x40, which passes 0xf4 and only the 0xd4 date check, so just toDate
            // and setEndDate rerun.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any id other than 182 and 284 returns false; a value of the wrong type for either id
        // fails its cast with ClassCastException.
        boolean variableSet = true;
        if (182 == variableId) {
            setSecondaryItem((app.invoicefilter.InvoiceFilterViewModel) variable);
        }
        else if (284 == variableId) {
            setPrimaryItem((app.invoicefilter.InvoiceAndDueReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a bit set by a setter or LiveData
        // during this pass survives and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.dalveno.generic.dto.dms.InvoiceAndDueByUserDto>> primaryItemInvoices = null;
        androidx.lifecycle.LiveData<com.dalveno.generic.dto.dms.InvoiceAndDueTotal> primaryItemTotal = null;
        app.criteria.DateRangeCriteria secondaryItemAccountDetail = null;
        com.dalveno.generic.dto.dms.InvoiceAndDueTotal primaryItemTotalGetValue = null;
        java.util.Calendar secondaryItemAccountDetailGetToDate = null;
        double primaryItemTotalGetValueGetNetPayable = 0.0;
        app.invoicefilter.InvoiceFilterViewModel secondaryItem = mSecondaryItem;
        boolean primaryItemInvoicesGetValueSizeInt0 = false;
        app.invoicefilter.InvoiceAndDueReportViewModel primaryItem = mPrimaryItem;
        double primaryItemTotalGetValueGetDue = 0.0;
        int primaryItemInvoicesGetValueSize = 0;
        java.util.Calendar secondaryItemAccountDetailGetFromDate = null;
        java.util.List<com.dalveno.generic.dto.dms.InvoiceAndDueByUserDto> primaryItemInvoicesGetValue = null;
        double primaryItemTotalGetValueGetPaid = 0.0;

        // Mask 0x8b covers the primary-side bits, and the inner masks split it so a total change
        // alone, bit 0x2, skips the invoice list.
        if ((dirtyFlags & 0x8bL) != 0) {


            if ((dirtyFlags & 0x89L) != 0) {

                    if (primaryItem != null) {
                        // read primaryItem.invoices
                        primaryItemInvoices = primaryItem.getInvoices();
                    }
                    // Runs even when primaryItem is null, so slot 0 always tracks whichever
                    // LiveData the current model gives, null included.
                    updateLiveDataRegistration(0, primaryItemInvoices);

                    // A null LiveData and a null value both count as size 0; for example,
                    // getValue() returning null gives size 0 and so
                    // primaryItemInvoicesGetValueSizeInt0 is true.
                    if (primaryItemInvoices != null) {
                        // read primaryItem.invoices.getValue()
                        primaryItemInvoicesGetValue = primaryItemInvoices.getValue();
                    }

                    // read primaryItem.invoices.getValue().size()
                    primaryItemInvoicesGetValueSize = primaryItemInvoicesGetValue != null ? primaryItemInvoicesGetValue.size() : 0;

                    // read (primaryItem.invoices.getValue().size()) == (0)
                    primaryItemInvoicesGetValueSizeInt0 = (primaryItemInvoicesGetValueSize) == (0);
            }
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (primaryItem != null) {
                        // read primaryItem.total
                        primaryItemTotal = primaryItem.getTotal();
                    }
                    updateLiveDataRegistration(1, primaryItemTotal);

                    if (primaryItemTotal != null) {
                        // read primaryItem.total.getValue()
                        primaryItemTotalGetValue = primaryItemTotal.getValue();
                    }

                    // With no total value the three doubles stay 0.0, so the included range
                    // receives 0.0 for max, min and amount.
                    if (primaryItemTotalGetValue != null) {
                        // read primaryItem.total.getValue().getDue()
                        primaryItemTotalGetValueGetDue = primaryItemTotalGetValue.getDue();
                        // read primaryItem.total.getValue().getNetPayable()
                        primaryItemTotalGetValueGetNetPayable = primaryItemTotalGetValue.getNetPayable();
                        // read primaryItem.total.getValue().getPaid()
                        primaryItemTotalGetValueGetPaid = primaryItemTotalGetValue.getPaid();
                    }
            }
        }

        if ((dirtyFlags & 0xf4L) != 0) {

                    if (secondaryItem != null) {
                        // read secondaryItem.accountDetail
                        secondaryItemAccountDetail = secondaryItem.getAccountDetail();
                    }
                    // Registered as an observable object rather than LiveData, so its property
                    // changes come through onChangeSecondaryItemAccountDetail.
                    updateRegistration(2, secondaryItemAccountDetail);


                    if ((dirtyFlags & 0xd4L) != 0) {

                            // A null accountDetail leaves both dates null, and setStartDate and
                            // setEndDate then receive null.
                            if (secondaryItemAccountDetail != null) {
                                // read secondaryItem.accountDetail.toDate
                                secondaryItemAccountDetailGetToDate = secondaryItemAccountDetail.getToDate();
                            }
                    }
                    if ((dirtyFlags & 0xb4L) != 0) {

                            if (secondaryItemAccountDetail != null) {
                                // read secondaryItem.accountDetail.fromDate
                                secondaryItemAccountDetailGetFromDate = secondaryItemAccountDetail.getFromDate();
                            }
                    }
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            // netPayable becomes the range's maximum, due its minimum and paid its amount.
            this.mboundView3.setMaxValue(primaryItemTotalGetValueGetNetPayable);
            this.mboundView3.setMinValue(primaryItemTotalGetValueGetDue);
            this.mboundView3.setAmount(primaryItemTotalGetValueGetPaid);
        }
        if ((dirtyFlags & 0xb4L) != 0) {

            this.mboundView3.setStartDate(secondaryItemAccountDetailGetFromDate);
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            this.mboundView3.setEndDate(secondaryItemAccountDetailGetToDate);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // The flag is true when the invoice list is null or empty; setVisibilityByFlag decides
            // what that does to mboundView2.
            app.binding.BindingUtils.setVisibilityByFlag(this.mboundView2, primaryItemInvoicesGetValueSizeInt0);
        }
        // Runs last, so the included binding binds with the values set on it earlier in this same
        // pass.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryItem.invoices
        flag 1 (0x2L): primaryItem.total
        flag 2 (0x4L): secondaryItem.accountDetail
        flag 3 (0x8L): primaryItem
        flag 4 (0x10L): secondaryItem
        flag 5 (0x20L): secondaryItem.accountDetail.fromDate
        flag 6 (0x40L): secondaryItem.accountDetail.toDate
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
