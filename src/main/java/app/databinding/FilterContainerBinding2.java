/*
 * Abstract binding holder for a filter screen that nests three bindings, a CalendarRangeBinding3,
 * a SpinnerBinding and an ActionButtonBinding, above a FragmentContainerView. A nullable
 * MarketDataModel variable is set through setDataModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import seenrx.MarketDataModel;

public abstract class FilterContainerBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final app.databinding.CalendarRangeBinding3 topFilter;
    @NonNull
    public final SpinnerBinding dateRangeFilter;
    @NonNull
    public final ActionButtonBinding approvalFilter;
    @NonNull
    public final FragmentContainerView filterContainer;
    // variables
    @Nullable
    protected MarketDataModel dataModel;

    protected FilterContainerBinding2(Object bindingComponent, View root, int localFieldCount, app.databinding.CalendarRangeBinding3 topFilter, SpinnerBinding dateRangeFilter, ActionButtonBinding approvalFilter, FragmentContainerView filterContainer) {
        super(bindingComponent, root, localFieldCount);

        this.topFilter = topFilter;
        this.dateRangeFilter = dateRangeFilter;
        this.approvalFilter = approvalFilter;
        this.filterContainer = filterContainer;
    }

    public abstract void setDataModel(@Nullable MarketDataModel dataModel);
}
