package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.viewmodel.MarketFilterViewModel;

/**
 * Base binding for a market filter layout with three filter includes, a fragment container and a
 * view model.
 */
public abstract class FilterLayoutBinding5 extends ViewDataBinding {


    @NonNull
    public final ActionBarBinding topFilter;
    @NonNull
    public final FilterSpinnerBinding statusFilter;
    @NonNull
    public final FilterStatusBinding dateRangeFilter;
    /**
     * Field names and their types differ from what the names suggest; callers should go by the
     * declared types.
     */
    @NonNull
    public final FilterTopBinding filterDateRangeLayout;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final FilterSpinnerBinding filterTopLayout;
    @Bindable
    protected MarketFilterViewModel mViewModel;

    protected FilterLayoutBinding5(Object _bindingComponent, View _root, int _localFieldCount
            , ActionBarBinding topFilter
            , FilterSpinnerBinding statusFilter
            , FilterStatusBinding dateRangeFilter
            , FilterTopBinding filterDateRangeLayout
            , FragmentContainerView fragmentContainer
            , FilterSpinnerBinding filterTopLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topFilter = topFilter;
        this.statusFilter = statusFilter;
        this.dateRangeFilter = dateRangeFilter;
        this.filterDateRangeLayout = filterDateRangeLayout;
        this.fragmentContainer = fragmentContainer;
        this.filterTopLayout = filterTopLayout;
    }

    /**
     * Implemented by the concrete binding, which stores the model and requests a rebind.
     */
    public abstract void setViewModel(@Nullable MarketFilterViewModel viewModel);

}
