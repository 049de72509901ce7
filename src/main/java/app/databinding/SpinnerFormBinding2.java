/*
 * Holds a form with two buttons, a Spinner, a RecyclerView and three texts, bound to a
 * FormViewModel that a concrete binding sets through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import logviewer.FormViewModel;

public abstract class SpinnerFormBinding2 extends ViewDataBinding {

    @Bindable
    protected FormViewModel viewModel;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView footerText;

    /**
     * The buttons and the three TextViews are told apart only by argument position, so reordering
     * them in a subclass would mix up titleText, statusText and footerText.
     */
    protected SpinnerFormBinding2(Object bindingComponent, View root, int localFieldCount, Button primaryButton, TextView titleText,
                                  Spinner spinner, RecyclerView recyclerView, Button secondaryButton, TextView statusText,
                                  TextView footerText) {
        super(bindingComponent, root, localFieldCount);

        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.spinner = spinner;
        this.recyclerView = recyclerView;
        this.secondaryButton = secondaryButton;
        this.statusText = statusText;
        this.footerText = footerText;
    }

    public abstract void setViewModel(@Nullable FormViewModel viewModel);
}
