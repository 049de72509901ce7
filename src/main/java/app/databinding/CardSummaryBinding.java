/*
 * Abstract data binding for a summary card. It holds final, non-null references to the card and
 * its three text views, which a concrete subclass passes to the constructor once. It also holds a
 * bindable VisitPlan, which reaches the subclass through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model3.VisitPlan;

public abstract class CardSummaryBinding extends ViewDataBinding {

    @NonNull
    public final CardView mSummaryCard;
    @NonNull
    public final TextView mTitleView;
    @NonNull
    public final TextView mValueView;
    @NonNull
    public final TextView mSubValueView;

    @Bindable
    protected VisitPlan mViewModel;

    protected CardSummaryBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CardView summaryCard,
            TextView titleView,
            TextView valueView,
            TextView subValueView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mSummaryCard = summaryCard;
        this.mTitleView = titleView;
        this.mValueView = valueView;
        this.mSubValueView = subValueView;
    }

    /**
     * The parameter is marked nullable, so implementations must accept a null plan.
     */
    public abstract void setViewModel(@Nullable VisitPlan viewModel);
}
