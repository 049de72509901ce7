/*
 * Declares the abstract binding base for a titled list screen. It holds a RecyclerView, a title
 * TextView and an empty-state TextView, passed positionally by a subclass, plus a setter that
 * hands a DoctorListViewModel to the protected field for binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.doctorrx.DoctorListViewModel;

public abstract class RecyclerListBinding10 extends ViewDataBinding {

    protected RecyclerListBinding10(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView titleText, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView emptyText;

    public abstract void setListViewModel(DoctorListViewModel listViewModel);

    protected DoctorListViewModel listViewModel;

}
