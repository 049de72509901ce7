/*
 * Groups three included layouts, a calendar range header, a spinner content and an action button
 * footer, for a payment filter. PaymentFilterViewModel is set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import payment.PaymentFilterViewModel;

public abstract class ThreeIncludeBinding extends ViewDataBinding {

    @Bindable
    protected PaymentFilterViewModel viewModel;
    @NonNull
    public final CalendarRangeBinding3 headerInclude;
    @NonNull
    public final SpinnerBinding contentInclude;
    @NonNull
    public final ActionButtonBinding footerInclude;

    /**
     * The three include bindings are stored as header, content and footer in the order they are
     * passed.
     */
    protected ThreeIncludeBinding(Object bindingComponent, View root, int localFieldCount, CalendarRangeBinding3 calendarRangeBinding,
                                  SpinnerBinding spinnerBinding, ActionButtonBinding actionButtonBinding) {
        super(bindingComponent, root, localFieldCount);

        this.headerInclude = calendarRangeBinding;
        this.contentInclude = spinnerBinding;
        this.footerInclude = actionButtonBinding;
    }

    public abstract void setViewModel(@Nullable PaymentFilterViewModel paymentFilterViewModel);
}
