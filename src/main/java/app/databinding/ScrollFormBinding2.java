/*
 * Declares a scrolling form binding with a save button, four containers, a NestedScrollView and
 * four text views. It also holds two bindable variables, a TourPlanViewModel and a FormData
 * object. A subclass implements both setters and does the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.tourplan.v3.FormData;
import app.tourplan.v3.TourPlanViewModel;

public abstract class ScrollFormBinding2 extends ViewDataBinding {
    // views
    public final android.widget.Button saveButton;
    public final LinearLayout header;
    public final LinearLayout body;
    public final LinearLayout footer;
    public final LinearLayout actions;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView hintView;
    public final android.widget.TextView errorView;
    public final android.widget.TextView labelView;
    // variables
    protected TourPlanViewModel formViewModel;
    protected FormData formData;

    /**
     * Keeps each view in a final field and passes localFieldCount to ViewDataBinding, which sizes
     * its table of observed fields from it.
     */
    protected ScrollFormBinding2(Object bindingComponent, View root, int localFieldCount,
                                 android.widget.Button saveButton
            , LinearLayout header
            , LinearLayout body
            , LinearLayout footer
            , LinearLayout actions
            , androidx.core.widget.NestedScrollView scrollView
            , android.widget.TextView titleView
            , android.widget.TextView hintView
            , android.widget.TextView errorView
            , android.widget.TextView labelView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.actions = actions;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.hintView = hintView;
        this.errorView = errorView;
        this.labelView = labelView;
    }

    /**
     * Implemented by the subclass; writing formViewModel directly would not by itself trigger a
     * rebind.
     */
    public abstract void setFormViewModel(TourPlanViewModel formViewModel);

    public abstract void setFormData(FormData formData);
}
