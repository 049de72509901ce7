/*
 * Binds a monthly travel-allowance and mileage summary from a MonthlyTaDaAndMileageSummaryDTO into
 * four amount views. setSummary or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings then reads two totals straight from the DTO and gets two more from TaDaSummary
 * helpers, passing them the whole summary. Each amount goes through TextViewBinder.bindAmount. No
 * observable fields are watched, so edits inside the DTO show only after another setSummary or
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.helper.TaDaSummary;

import com.dalveno.generic.dto.MonthlyTaDaAndMileageSummaryDTO;

public class MonthlyTaDaSummaryBinding extends MonthlyTaDaBinding2  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView daAmountView;
    @NonNull
    private final TextView mileageAmountView;
    @NonNull
    private final TextView totalExpenseView;
    @NonNull
    private final TextView grandTotalView;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    public MonthlyTaDaSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots come back from mapping: the root layout and four amount views, all with
        // binding expressions, so no id map is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MonthlyTaDaSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; the views are kept as private fields because the base class
        // declares none.
        super(bindingComponent, root, 0);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.daAmountView = (TextView) bindings[1];
        this.daAmountView.setTag(null);
        this.mileageAmountView = (TextView) bindings[2];
        this.mileageAmountView.setTag(null);
        this.totalExpenseView = (TextView) bindings[3];
        this.totalExpenseView.setTag(null);
        this.grandTotalView = (TextView) bindings[4];
        this.grandTotalView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 forces the full pass; bit 0x1 is set by setSummary, and mask 0x3 covers both.
        synchronized(this) {
            // lets initialize the flags
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSummary(@Nullable MonthlyTaDaAndMileageSummaryDTO summary) {
        this.mSummary = summary;
        // The id notified below matches the one setVariable routes to this setter.
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared atomically so a setter racing with this pass schedules a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double totalAmount = null;
        MonthlyTaDaAndMileageSummaryDTO summary = this.mSummary;
        java.lang.Double summaryTotalMileageExpense = null;
        java.lang.Double totalExpenseAmount = null;
        java.lang.Double summaryTotalExpense = null;
        java.lang.Double taDaAmount = null;

        // Mileage and total expense come from the DTO getters only when the summary is non-null.
        // Both helper calls always run and receive the summary even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (summary != null) {
                    // read summary.totalMileageExpense
                    summaryTotalMileageExpense = summary.getTotalMileageExpense();
                    // read summary.totalExpense
                    summaryTotalExpense = summary.getTotalExpense();
                }
                // read TaDaSummary.monthlyTotalExpense(summary)
                totalAmount = TaDaSummary.monthlyTotalExpense(summary);
                // read TaDaSummary.monthlyTaDaTotal(summary)
                taDaAmount = TaDaSummary.monthlyTaDaTotal(summary);
                // The grand total view receives the same value as the helper's monthly total, not
                // the DTO's total expense.
                totalExpenseAmount = totalAmount;
        }
        // View order: daAmountView gets the helper TA/DA total, mileageAmountView the DTO mileage
        // expense, totalExpenseView the DTO total expense and grandTotalView the helper monthly
        // total.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.bindAmount(this.daAmountView, taDaAmount);
            TextViewBinder.bindAmount(this.mileageAmountView, summaryTotalMileageExpense);
            TextViewBinder.bindAmount(this.totalExpenseView, summaryTotalExpense);
            TextViewBinder.bindAmount(this.grandTotalView, totalExpenseAmount);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 284 is handled; any other id returns false.
        if (284 == variableId) {
            setSummary((MonthlyTaDaAndMileageSummaryDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
