/*
 * Binds five amounts of a chemist balance card into five text views. The due, pending, return and
 * paid amounts come from their own Double variables, and the return balance comes from a
 * ChemistBalanceDetailsDto. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits, then writes only the views whose own bit
 * or the all bit 0x20 is set. Nothing is observed, so onFieldChange always returns false and
 * values change only through the setters or setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.generic.dto.ChemistBalanceDetailsDto;
import com.dalveno.seliconPlus.everest.R;

public class ChemistBalanceBinding2 extends ChemistBalanceBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Titles, guidelines and the top container need no expressions; their ids map to slots 6
        // to 13 of the 14-slot array, while slot 0 is the card and slots 1 to 5 hold the amount
        // views.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.clTop, 6);
        VIEWS_WITH_IDS.put(R.id.glVertical, 7);
        VIEWS_WITH_IDS.put(R.id.tvCreditLimitTitle, 8);
        VIEWS_WITH_IDS.put(R.id.tvBalanceOrDueTitle, 9);
        VIEWS_WITH_IDS.put(R.id.tvBookedAmountTitle, 10);
        VIEWS_WITH_IDS.put(R.id.tvAvailableCreditLimitTitle, 11);
        VIEWS_WITH_IDS.put(R.id.glVertical2, 12);
        VIEWS_WITH_IDS.put(R.id.tvReturnBalanceTitle, 13);
    }

    // Dirty bits: 0x1 pending, 0x2 details, 0x4 return, 0x8 paid, 0x10 due, 0x20 all
    private long mDirtyFlags = -1L;
    private final CardView cardView;

    public ChemistBalanceBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    private ChemistBalanceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives all 13 non-root views, and the 0 local fields match onFieldChange
        // handling no ids.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[6]
                , (Guideline) bindings[7]
                , (Guideline) bindings[12]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.label7Text.setTag(null);
        this.label3Text.setTag(null);
        this.label5Text.setTag(null);
        this.label1Text.setTag(null);
        this.label9Text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 matches every mask in executeBindings, so the first pass writes all five views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPendingAmount(Double pendingAmount) {
        // Marks only 0x1, so the next pass rewrites just label3Text.
        this.mPendingAmount = pendingAmount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setBalanceDetails(ChemistBalanceDetailsDto balanceDetails) {
        // A new details object marks 0x2, so the next pass rewrites label9Text with its return
        // balance.
        this.mBalanceDetails = balanceDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setReturnAmount(Double returnAmount) {
        this.mReturnAmount = returnAmount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setPaidAmount(Double paidAmount) {
        this.mPaidAmount = paidAmount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setDueAmount(Double dueAmount) {
        this.mDueAmount = dueAmount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Double pendingAmount = this.mPendingAmount;
        ChemistBalanceDetailsDto balanceDetails = this.mBalanceDetails;
        Double returnAmount = this.mReturnAmount;
        Double paidAmount = this.mPaidAmount;
        Double dueAmount = this.mDueAmount;
        // Each mask pairs one variable's bit with 0x20. Example: after setPaidAmount(120.0) alone,
        // dirtyFlags is 0x8; 0x28 & 0x8 is non-zero, while 0x21, 0x22, 0x24 and 0x30 give 0, so
        // only label1Text changes.
        long pendingDirty = 0x21L & dirtyFlags;
        long detailsDirty = 0x22L & dirtyFlags;
        // Null details give null here, and that null is passed to setAmount for label9Text; when
        // details are not dirty the value is unused.
        Double balanceDetailsReturnBalance = detailsDirty != 0L && balanceDetails != null
                ? balanceDetails.getReturnBalance() : null;
        long returnDirty = 0x24L & dirtyFlags;
        long paidDirty = 0x28L & dirtyFlags;
        // The due amount uses 0x30, which is 0x10 | 0x20, written inline instead of through a
        // local mask.
        if ((dirtyFlags & 0x30L) != 0L) {
            TextViewBinder.setAmount(this.label7Text, dueAmount);
        }
        if (pendingDirty != 0L) {
            TextViewBinder.setAmount(this.label3Text, pendingAmount);
        }
        if (returnDirty != 0L) {
            TextViewBinder.setAmount(this.label5Text, returnAmount);
        }
        if (paidDirty != 0L) {
            TextViewBinder.setAmount(this.label1Text, paidAmount);
        }
        if (detailsDirty != 0L) {
            TextViewBinder.setAmount(this.label9Text, balanceDetailsReturnBalance);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes ids 19, 18, 23, 43 and 15 to the five setters; an unknown id returns false, and
        // an object of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (19 == variableId) {
            setPendingAmount((Double) variable);
        }
        else if (18 == variableId) {
            setBalanceDetails((ChemistBalanceDetailsDto) variable);
        }
        else if (23 == variableId) {
            setReturnAmount((Double) variable);
        }
        else if (43 == variableId) {
            setPaidAmount((Double) variable);
        }
        else if (15 == variableId) {
            setDueAmount((Double) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
