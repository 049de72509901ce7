/*
 * Fills one daily expense row from the DTO given to setDto: the date, a computed daily total,
 * mileage expense, other expense and total. setDto and invalidateAll mark bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, reads the DTO
 * once and pushes each value through a TextViewBinder helper. Nothing inside the DTO is observed,
 * so a change to an already-set DTO shows only after setDto or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.DailyTaDaAndMonthlyExpenseDTO;

import java.util.Calendar;

import app.binding.TextViewBinder;
import app.helper.TaDaSummary;
import app.util.DateUtils;

public class DailyTaDaExpenseItemBinding
        extends DailyExpenseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds =
            null;
    private final LinearLayout llRoot;
    private final TextView tvDailyTotal;
    private final TextView tvDate;
    private final TextView tvExpense;
    private final TextView tvMileageExpense;
    private final TextView tvTotal;
    /**
     * Bit 0x1 marks a new DTO and 0x2 a full refresh; executeBindings reacts to either one through
     * the mask 0x3.
     */
    private long mDirtyFlags = -1L;

    public DailyTaDaExpenseItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // mapBindings walks the inflated layout and returns 6 slots, which the private constructor
        // casts to the row's views by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DailyTaDaExpenseItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.llRoot = (LinearLayout) bindings[0];
        // Each bound view has its tag cleared after mapBindings has read it, so the tag no longer
        // carries the layout marker.
        this.llRoot.setTag(null);
        this.tvDate = (TextView) bindings[1];
        this.tvDate.setTag(null);
        this.tvDailyTotal = (TextView) bindings[2];
        this.tvDailyTotal.setTag(null);
        this.tvMileageExpense = (TextView) bindings[3];
        this.tvMileageExpense.setTag(null);
        this.tvExpense = (TextView) bindings[4];
        this.tvExpense.setTag(null);
        this.tvTotal = (TextView) bindings[5];
        this.tvTotal.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no callback can arrive here.
        return false;
    }

    /**
     * Sets the variable value
     *
     * @param dto the value to be set
     */
    @Override
    public void setDto(DailyTaDaAndMonthlyExpenseDTO dto) {
        this.dto = dto;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 284 is the same variable id that setVariable routes to setDto; notifying it tells
        // listeners on this binding that the property changed.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a setDto that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DailyTaDaAndMonthlyExpenseDTO dto = this.dto;
        java.lang.String dtoDate = null;
        Calendar dtoDateCalendar = null;
        java.lang.Double dailyTotal = null;
        java.lang.Double dtoMileageExpense = null;
        java.lang.Double dtoExpense = null;
        java.lang.Double dtoTotal = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null DTO the four raw fields stay null, so parseIsoDateAlt is handed null as
            // well.
            if (dto != null) {
                dtoDate = dto.getDate();
                dtoMileageExpense = dto.getMileageExpense();
                dtoExpense = dto.getExpense();
                dtoTotal = dto.getTotal();
            }
            // The daily total and the date are computed even when dto is null
            dailyTotal = TaDaSummary.dailyTotal(dto);
            dtoDateCalendar = DateUtils.parseIsoDateAlt(dtoDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setDto(x) dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all five
            // views are rebound together; no single view is ever updated alone.
            TextViewBinder.bindWeekDate(this.tvDate, dtoDateCalendar);
            TextViewBinder.bindAmountLabel(this.tvDailyTotal, dailyTotal);
            TextViewBinder.bindAmountLabel(this.tvMileageExpense, dtoMileageExpense);
            TextViewBinder.bindAmountLabel(this.tvExpense, dtoExpense);
            TextViewBinder.bindAmountLabel(this.tvTotal, dtoTotal);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller learns that this binding has no such
        // variable.
        if (284 == variableId) {
            setDto((DailyTaDaAndMonthlyExpenseDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
