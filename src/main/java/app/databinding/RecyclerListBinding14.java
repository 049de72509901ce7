package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.visitplan.ui.VisitPlanReportViewModel;

/**
 * Single RecyclerView layout whose only variable is a VisitPlanReportViewModel.
 */
public abstract class RecyclerListBinding14 extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;
    // variables
    protected VisitPlanReportViewModel mViewModel;

    protected RecyclerListBinding14(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(VisitPlanReportViewModel ViewModel);
}
