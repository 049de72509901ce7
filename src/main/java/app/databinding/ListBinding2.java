/*
 * Abstract binding base that exposes a RecyclerView and holds a ProductFilterViewModel item, which
 * a concrete subclass binds through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ProductFilterViewModel;

public abstract class ListBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected ProductFilterViewModel item;

    protected ListBinding2(final Object o, final View view, final int n, final RecyclerView recyclerView) {
        super(o, view, n);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(final ProductFilterViewModel p0);
}
