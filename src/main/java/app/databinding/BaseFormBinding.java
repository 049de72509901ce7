/*
 * Abstract data-binding base for a form that keeps a presenter and a title in protected fields.
 * The constructor only forwards its arguments to ViewDataBinding, and subclasses implement the two
 * abstract setters that assign those fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import payments.PaymentViewModel;

public abstract class BaseFormBinding extends ViewDataBinding {

    protected PaymentViewModel presenter;

    protected String title;

    protected BaseFormBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(String title);

    public abstract void setPresenter(PaymentViewModel presenter);
}
