/*
 * Base binding for a layout with one RecyclerView and a ChamberListViewModel variable. A concrete
 * subclass supplies the view and implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.ui.doctor.chamber.ChamberListViewModel;

public abstract class ChamberListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected ChamberListViewModel viewModel;

    protected ChamberListBinding(Object object, View root, int localFieldCount, RecyclerView recyclerView) {
        super(object, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(ChamberListViewModel ViewModel);

}
