/*
 * Declares the shared shape of summary bindings: a root LinearLayout fixed at construction and two
 * view-model fields that subclasses fill through the abstract setters. The constructor passes the
 * binding component, root view and local field count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.expense.viewmodel.ActionViewModel;
import app.expense.viewmodel.MileageSummaryViewModel;

public abstract class SummaryBaseBinding extends ViewDataBinding {

    //----------------------------------------------
    // ViewModel
    //----------------------------------------------
    protected MileageSummaryViewModel listModel;
    /**
     * These fields are protected so that subclasses can read both models in their binding code.
     * Nothing in this class assigns them.
     */
    protected ActionViewModel summaryModel;

    //----------------------------------------------
    // Widgets
    //----------------------------------------------

    @NonNull
    public final LinearLayout rootLayout;

    //----------------------------------------------
    // Constructor
    //----------------------------------------------

    protected SummaryBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, LinearLayout rootLayout) {
        // localFieldCount must match the number of observed fields a subclass uses in
        // onFieldChange.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setSummaryModel(@Nullable ActionViewModel goalSummaryModel);

    public abstract void setListModel(@Nullable MileageSummaryViewModel goalMonthListModel);

}
