package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.mpo.payment.CollectionFilterViewModel;

public abstract class MonthlyAllowanceBaseBinding extends ViewDataBinding {
    /**
     * Views and included bindings are fixed once the layout is inflated; subclasses only bind the
     * view model onto them.
     */
    public final SpinnerBinding2 headerLayout;
    public final CalendarRangeBinding3 filterLayout;
    public final ActionButtonBinding summaryLayout;
    public final ImageView ivImageOne;
    public final ImageView ivImageTwo;
    public final FragmentContainerView fragmentContainer;
    public final TextView tvLabel;
    protected CollectionFilterViewModel viewModel;

    protected MonthlyAllowanceBaseBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        SpinnerBinding2 headerLayout,
        CalendarRangeBinding3 filterLayout,
        ActionButtonBinding summaryLayout,
        ImageView ivImageOne,
        ImageView ivImageTwo,
        FragmentContainerView fragmentContainer,
        TextView tvLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.filterLayout = filterLayout;
        this.summaryLayout = summaryLayout;
        this.ivImageOne = ivImageOne;
        this.ivImageTwo = ivImageTwo;
        this.fragmentContainer = fragmentContainer;
        this.tvLabel = tvLabel;
    }

    /**
     * Subclasses store the view model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(CollectionFilterViewModel viewModel);
}
