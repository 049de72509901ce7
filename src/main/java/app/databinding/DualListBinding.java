/*
 * Abstract binding base that exposes the layout's RecyclerView and holds a first list item and a
 * detail item, whose setters the concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.salesreport.DetailItemModel;
import ui.salesreport.FirstListItem;

public abstract class DualListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected FirstListItem firstItem;

    protected DetailItemModel secondItem;

    protected DualListBinding(final Object o, final View view, final int n, final RecyclerView recyclerView) {
        super(o, view, n);
        this.recyclerView = recyclerView;
    }

    public abstract void setSecondItem(final DetailItemModel p0);

    public abstract void setFirstItem(final FirstListItem p0);
}
