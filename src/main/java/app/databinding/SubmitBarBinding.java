/*
 * Abstract binding for a submit bar with a submit button, a nested DateLayoutBinding and a
 * container. Its bindable input is an EffectiveDateViewModel supplied through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.weekendrequest.ui.EffectiveDateViewModel;

public abstract class SubmitBarBinding extends ViewDataBinding {

    @NonNull
    public final Button mSubmitButton;
    /**
     * This is a nested binding rather than a view, so the date layout's own views are reached
     * through it.
     */
    @NonNull
    public final DateLayoutBinding mActionBinding;
    @NonNull
    public final LinearLayout mContainer;

    @Bindable
    protected EffectiveDateViewModel mViewModel;

    protected SubmitBarBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Button submitButton,
            DateLayoutBinding actionBinding,
            LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mSubmitButton = submitButton;
        this.mActionBinding = actionBinding;
        this.mContainer = container;
    }

    public abstract void setViewModel(@Nullable EffectiveDateViewModel viewModel);
}
