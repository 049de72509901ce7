/*
 * Declares the abstract binding for a filter screen assembled from other generated bindings: a
 * date range, two spinner fields, a plain spinner and an action-button bar, plus a fragment
 * container. All of it is bound to a single MarketFilterViewModel. The constructor only stores the
 * resolved children, and a concrete subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.viewmodel.MarketFilterViewModel;

public abstract class FilterLayoutBinding5 extends ViewDataBinding {


    @NonNull
    public final CalendarRangeBinding3 filterDateRangeLayout;
    @NonNull
    public final SpinnerFieldBinding marketLevelFilter;
    @NonNull
    public final SpinnerBinding statusFilter;
    @NonNull
    public final ActionButtonBinding filterTopLayout;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final SpinnerFieldBinding prescriptionTypeFilter;
    @Bindable
    protected MarketFilterViewModel viewModel;

    /**
     * Each nested binding is passed in already inflated, so these final fields are non-null for
     * the binding's whole life. _localFieldCount tells ViewDataBinding how many observable slots
     * the subclass may register.
     */
    protected FilterLayoutBinding5(Object _bindingComponent, View _root, int _localFieldCount
            , CalendarRangeBinding3 filterDateRangeLayout
            , SpinnerFieldBinding marketLevelFilter
            , SpinnerBinding statusFilter
            , ActionButtonBinding filterTopLayout
            , FragmentContainerView fragmentContainer
            , SpinnerFieldBinding prescriptionTypeFilter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterDateRangeLayout = filterDateRangeLayout;
        this.marketLevelFilter = marketLevelFilter;
        this.statusFilter = statusFilter;
        this.filterTopLayout = filterTopLayout;
        this.fragmentContainer = fragmentContainer;
        this.prescriptionTypeFilter = prescriptionTypeFilter;
    }

    /**
     * The generated subclass stores the model in the bindable field and schedules the rebind that
     * reaches the nested bindings.
     */
    public abstract void setViewModel(@Nullable MarketFilterViewModel viewModel);

}
