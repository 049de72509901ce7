/*
 * Declares the view holder for an order screen that stacks three included card layouts above a
 * fragment container. The cards are a date range, a spinner and an action button, and there is one
 * bindable OrderStatusFilterViewModel. The included bindings are public fields, so callers reach
 * their views through them; the concrete subclass implements setPageInfo.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.sfaorder.OrderStatusFilterViewModel;

public abstract class TabContainerBinding2 extends ViewDataBinding {

    // @formatter:off
    @NonNull
    public final app.databinding.CalendarRangeBinding3 firstCard;

    @NonNull
    public final app.databinding.SpinnerBinding secondCard;

    @NonNull
    public final app.databinding.ActionButtonBinding thirdCard;

    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;

    /**
     * Protected so the subclass's setter can write it.
     */
    @Bindable
    protected OrderStatusFilterViewModel pageInfo;

    protected TabContainerBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            app.databinding.CalendarRangeBinding3 firstCard,
            app.databinding.SpinnerBinding secondCard,
            app.databinding.ActionButtonBinding thirdCard,
            androidx.fragment.app.FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fragmentContainer = fragmentContainer;
    }
    // @formatter:on

    public abstract void setPageInfo(@Nullable OrderStatusFilterViewModel pageInfo);
}
