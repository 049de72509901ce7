/*
 * Binds three amount labels to three LiveData<Double> values of an OrderManageViewModel and
 * rebinds each label when its LiveData or the summary changes. The LiveData objects are observed
 * in slots 0, 1 and 2, which report through onFieldChange and set bits 0x1, 0x2 and 0x4.
 * setSummary sets 0x8 and invalidateAll sets 0x10. executeBindings re-fetches and re-registers
 * only the LiveData whose own bit, the summary bit or the full-rebind bit is set, then writes the
 * matching labels.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.sfaorder.OrderManageViewModel;

import com.dalveno.seliconPlus.everest.R;

public class TotalsSummaryBinding extends SummaryTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        (viewsWithIds = new SparseIntArray()).put(R.id.total_tp_tv, 4);
        viewsWithIds.put(R.id.total_vat_tv, 5);
        viewsWithIds.put(R.id.grand_total_tv, 6);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags;
    private OrderManageViewModel summary;

    public TotalsSummaryBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, TotalsSummaryBinding.includes, TotalsSummaryBinding.viewsWithIds));
    }

    private TotalsSummaryBinding(final DataBindingComponent dataBindingComponent,
                                 final View view,
                                 final Object[] array) {
        // The 3 reserves three observed-field slots, one per LiveData.
        super(dataBindingComponent, view, 3, (TextView) array[3], (TextView) array[6], (TextView) array[1], (TextView) array[4], (TextView) array[2], (TextView) array[5]);
        this.dirtyFlags = -1L;
        this.labelOne.setTag((Object) null);
        (this.rootLayout = (ConstraintLayout) array[0]).setTag((Object) null);
        this.labelTwo.setTag((Object) null);
        this.labelThree.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Slot 1 holds getTotalAmount's LiveData; a field id 0 report from it sets bit 0x2.
     */
    private boolean onChangeVatTotal(final LiveData<Double> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 holds getNetAmount's LiveData; a field id 0 report from it sets bit 0x4.
     */
    private boolean onChangeGrandTotal(final LiveData<Double> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 holds getTaxAmount's LiveData; a field id 0 report from it sets bit 0x1.
     */
    private boolean onChangeTotalTp(final LiveData<Double> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 284 is the summary; any other id returns false.
        if (284 == variableId) {
            setSummary((app.sfaorder.OrderManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeGrandTotal((LiveData<Double>) o, n2);
            }
            case 1: {
                return this.onChangeVatTotal((LiveData<Double>) o, n2);
            }
            case 0: {
                return this.onChangeTotalTp((LiveData<Double>) o, n2);
            }
        }
    }

    @Override
    public void setSummary(final OrderManageViewModel summary) {
        this.summary = summary;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Double value = null;
        Double value2 = null;
        Double value3 = null;
        Double value4 = null;
        final OrderManageViewModel summary = this.summary;
        LiveData<Double> taxAmount;
        LiveData<Double> totalAmount;
        LiveData<Double> netAmount;
        // Each amount is re-observed only when its own bit or the summary itself is dirty.
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            if ((dirtyFlags & 0x19L) != 0x0L) {
                if (summary != null) {
                    taxAmount = summary.getTaxAmount();
                }
                else {
                    taxAmount = null;
                }
                // A null summary registers null, which drops any earlier observer in slot 0 and
                // leaves the tax value null.
                this.updateLiveDataRegistration(0, (LiveData) taxAmount);
                if (taxAmount != null) {
                    value3 = (Double) taxAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                if (summary != null) {
                    totalAmount = summary.getTotalAmount();
                }
                else {
                    totalAmount = null;
                }
                this.updateLiveDataRegistration(1, (LiveData) totalAmount);
                if (totalAmount != null) {
                    value4 = (Double) totalAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                if (summary != null) {
                    netAmount = summary.getNetAmount();
                }
                else {
                    netAmount = null;
                }
                this.updateLiveDataRegistration(2, (LiveData) netAmount);
                if (netAmount != null) {
                    value = (Double) netAmount.getValue();
                }
            }
            // The values are shuffled so value holds the total, value2 the net and value4 the tax;
            // for example a change in the total alone gives 0x2, only the 0x1A block runs, and
            // only labelOne is rebound with the new total.
            value2 = value;
            value = value4;
            value4 = value3;
        }
        else {
            // No mask below can match here, since all of them lie within 0x1F.
            value4 = null;
            value2 = null;
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            TextViewBinder.bindAmountLabel(this.labelOne, value);
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            TextViewBinder.bindAmountLabel(this.labelTwo, value2);
        }
        // labelThree shows the tax amount, under mask 0x19.
        if ((dirtyFlags & 0x19L) != 0x0L) {
            TextViewBinder.bindAmountLabel(this.labelThree, value4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in every mask, so all three LiveData are re-registered and all labels
            // rewritten.
            this.dirtyFlags = 0x10L;
        }
        super.requestRebind();
    }
}
