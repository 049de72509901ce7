/*
 * Abstract data-binding base for a training detail layout. It holds a bindable
 * TimelineFilterViewModel and final references to two included sub-bindings and a title TextView,
 * all handed in through the constructor of a concrete subclass. That subclass must implement
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.location.ui.TimelineFilterViewModel;

public abstract class BaseTrainingDetailBinding extends ViewDataBinding  {
    @Bindable
    protected TimelineFilterViewModel viewModel;

    @NonNull
    public final SpinnerFieldBinding headerInclude;
    @NonNull
    public final ActionButtonBinding footerInclude;
    @NonNull
    public final TextView titleView;


    @SuppressWarnings("unchecked")
    protected BaseTrainingDetailBinding(Object bindingComponent, View root, int localFieldCount
            , app.databinding.SpinnerFieldBinding inHeader
            , app.databinding.ActionButtonBinding inFooter
            , android.widget.TextView titleView
    ) {
        // localFieldCount tells the base class how many observable slots the subclass will
        // register for change callbacks.
        super(bindingComponent, root, localFieldCount);

        headerInclude = inHeader;
        footerInclude = inFooter;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable TimelineFilterViewModel viewModel);
}
