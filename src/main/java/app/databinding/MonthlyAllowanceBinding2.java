package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.generic.dto.MonthlyAllowanceDTO;

/**
 * Binds one allowance row: amountText shows the amount and dateText the name.
 */
public class MonthlyAllowanceBinding2 extends MonthlyAllowanceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public MonthlyAllowanceBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 is the root layout, 2 is the amount text and 1 is the date text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MonthlyAllowanceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
                // 0x2 is the full-rebind bit; together with the allowance bit 0x1 it gives the 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setAllowance(MonthlyAllowanceDTO Allowance) {
        this.allowance = Allowance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MonthlyAllowanceDTO allowance = this.allowance;
        // Both values start as null, so a null allowance clears the two views.
        String allowanceName = null;
        Double allowanceAllowance = null;

        // The DTO is read only when a refresh is pending, so an unchanged row is not read again.
        if ((dirtyFlags & 0x3L) != 0 && allowance != null) {
            allowanceName = allowance.getName();
            allowanceAllowance = allowance.getAllowance();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.bindDouble(this.amountText, allowanceAllowance);
            TextViewBinder.bindText(this.dateText, allowanceName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setAllowance((MonthlyAllowanceDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
