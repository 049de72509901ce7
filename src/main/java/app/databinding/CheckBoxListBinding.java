/*
 * Holds a RecyclerView, a check box and two included layout bindings (a header bar and an empty
 * view) for one layout, along with a DoctorVisitViewModel that subclasses receive through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.doctorvisit.ui.DoctorVisitViewModel;

public abstract class CheckBoxListBinding extends ViewDataBinding {

    public final RecyclerView itemList;

    public final CheckBox selectBox;

    public final ButtonBarBinding itemHeader;

    public final IntegerValueBinding emptyView;

    protected DoctorVisitViewModel vm;

    /**
     * Parameters come as header, check box, empty view, list, which is not the field order.
     */
    protected CheckBoxListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ButtonBarBinding itemHeader, CheckBox selectBox, IntegerValueBinding emptyView, RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectBox = selectBox;
        this.itemHeader = itemHeader;
        this.emptyView = emptyView;
        this.itemList = itemList;
    }

    public abstract void setViewModel(DoctorVisitViewModel viewModel);
}
