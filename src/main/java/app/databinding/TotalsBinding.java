/*
 * Binds three amounts and a date range into the text views of a totals layout. Each setter stores
 * its value in a superclass field, sets its own dirty bit and requests a rebind. executeBindings
 * then rewrites only the text views whose bits are set, while invalidateAll's bit 0x20 refreshes
 * all of them. Amounts are formatted through TextViewBinder with a template string from resources,
 * and both dates go into one text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

import app.binding.TextViewBinder;

public class TotalsBinding extends DateRangeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views are placed at slots 5 to 7 of the eight slots mapped; slots 0 to 4 hold
        // the root and the tagged text views.
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.llTotalNetPayable, 6);
        sViewsWithIds.put(R.id.llTotalDueAndPaid, 7);
    }

    private final ConstraintLayout rootLayout;
    private final TextView paidText;
    private final TextView dueAmountText;
    private final TextView netPayableText;
    private long mDirtyFlags = -1L;

    public TotalsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TotalsBinding(DataBindingComponent bindingComponent, View root, Object[] objArray) {
        // No observed fields, so onFieldChange always reports no change.
        super(bindingComponent, root, 0
                , (LinearLayout) objArray[7]
                , (LinearLayout) objArray[6]
                , (TextView) objArray[1]
                , (TextView) objArray[5]);
        this.rootLayout = (ConstraintLayout) objArray[0];
        this.rootLayout.setTag(null);
        this.netPayableText = (TextView) objArray[2];
        this.netPayableText.setTag(null);
        this.dueAmountText = (TextView) objArray[3];
        this.dueAmountText.setTag(null);
        this.paidText = (TextView) objArray[4];
        this.paidText.setTag(null);
        // startDateText comes from the superclass and has its tag cleared like the views set up
        // above.
        this.startDateText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public void setMaxValue(double amount) {
        this.mMaxValue = amount;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setStartDate(Calendar calendar) {
        this.mStartDate = calendar;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setMinValue(double amount) {
        this.mMinValue = amount;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setAmount(double amount) {
        this.mAmount = amount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setEndDate(Calendar calendar) {
        this.mEndDate = calendar;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        Calendar endDate;
        Calendar startDate;
        String minValueText;
        double amount;
        double minValue;
        String amountText;
        double maxValue;
        String maxValueText;
        long flags;

        synchronized (this) {
            // The bits are copied and cleared under the lock, so setter calls made during this
            // pass schedule a new one.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // All five values are read on every pass, but each view below is written only when its own
        // bit or 0x20 is set.
        startDate = this.mStartDate;
        endDate = this.mEndDate;
        amount = this.mAmount;
        minValue = this.mMinValue;
        maxValue = this.mMaxValue;

        if ((flags & 0x28L) != 0L) {
            // The template is looked up each time the amount is rebound and is passed together
            // with the value to bindAmountWithTemplate.
            minValueText = netPayableText.getResources().getString(
                    R.string.common_taka_tv_without_space);
            TextViewBinder.bindAmountWithTemplate(netPayableText, minValue, minValueText);
        }

        if ((flags & 0x30L) != 0L) {
            maxValueText = dueAmountText.getResources().getString(
                    R.string.common_taka_tv_without_space);
            TextViewBinder.bindAmountWithTemplate(dueAmountText, maxValue, maxValueText);
        }

        if ((flags & 0x24L) != 0L) {
            amountText = paidText.getResources().getString(
                    R.string.common_taka_tv_without_space);
            TextViewBinder.bindAmountWithTemplate(paidText, amount, amountText);
        }

        if ((flags & 0x23L) != 0L) {
            // Start and end dates share one text view, so a change to either one rewrites the
            // whole range. For example, setEndDate sets 0x2, 0x2 & 0x23 is nonzero, and the
            // amounts stay untouched.
            TextViewBinder.bindDateRange(startDateText, startDate, endDate);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in all four masks, so this bit alone refreshes every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (70 == variableId) {
            // Each Double is unboxed for its setter, so a null value throws NullPointerException;
            // unknown ids return false.
            setMaxValue((Double) variable);
        }
        else if (80 == variableId) {
            setStartDate((Calendar) variable);
        }
        else if (146 == variableId) {
            setMinValue((Double) variable);
        }
        else if (152 == variableId) {
            setAmount((Double) variable);
        }
        else if (258 == variableId) {
            setEndDate((Calendar) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
