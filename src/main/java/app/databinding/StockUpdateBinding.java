/*
 * Binding for a stock update screen that maps a root layout, two buttons, a search view and a
 * recycler view into fields and holds a DepotStockViewModel. No value from the view model reaches
 * a view here. No observables are registered, and executeBindings only clears the dirty flags, so
 * invalidateAll and hasPendingBindings only track whether that empty pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;

import app.alphaorder.DepotStockViewModel;

public class StockUpdateBinding extends SearchListBinding9
{

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static
    {
        INCLUDES = null;
        // There are five slots in all: 0 is the root layout, 1 and 2 are the update and done
        // buttons, 3 is the search view and 4 is the recycler view.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.btn_update_stock, 1);
        VIEWS_WITH_IDS.put(R.id.btn_done, 2);
        VIEWS_WITH_IDS.put(R.id.search_view, 3);
        VIEWS_WITH_IDS.put(R.id.recycler_view, 4);
    }

    public StockUpdateBinding(final DataBindingComponent bindingComponent, final View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, StockUpdateBinding.INCLUDES, StockUpdateBinding.VIEWS_WITH_IDS));
    }

    private StockUpdateBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings)
    {
        // Zero local observable slots are reserved, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0, (Button) bindings[2], (Button) bindings[1], (RecyclerView) bindings[4], (SearchView) bindings[3]);
        mDirtyFlags = -1L;
        (rootLayout = (LinearLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId)
    {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            // Clearing the flags is the whole pass, which makes hasPendingBindings false until
            // invalidateAll sets bit 2 again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(final DepotStockViewModel viewModel)
    {
        // The view model is stored without setting a dirty bit or requesting a rebind, because
        // executeBindings reads nothing from it.
        mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 284 is accepted; any other id returns false.
        if (284 == variableId) {
            setViewModel((DepotStockViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
