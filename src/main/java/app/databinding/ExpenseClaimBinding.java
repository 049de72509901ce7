package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.ExpenseClaimDTO;

/**
 * Binding base bound to one expense claim; rendering is in the subclass.
 */
public abstract class ExpenseClaimBinding extends ViewDataBinding {
    @Bindable
    protected ExpenseClaimDTO expenseClaim;

    public abstract void setExpenseClaim(@Nullable ExpenseClaimDTO expenseClaimDTO);

    protected ExpenseClaimBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
