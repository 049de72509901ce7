package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a section layout made of an expandable stats header above a recycler list.
 */
public abstract class RecyclerSectionBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final app.databinding.CardSummaryBindingBase header;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    // variables
    @Nullable
    protected app.invoice.InvoiceForDpListViewModel mItem;

    /**
     * Sets the bindings.
     *
     * @param bindingComponent The binding components.
     * @param root             The root view.
     * @param localFieldCount  Number of fields with local binding.
     * @param header           The header binding.
     * @param list             The list.
     */
    protected RecyclerSectionBinding(Object bindingComponent, View root, int localFieldCount, CardSummaryBindingBase header, RecyclerView list) {
        super(bindingComponent, root, localFieldCount);

        this.header = header;
        this.list = list;
    }

    public abstract void setItem(@Nullable app.invoice.InvoiceForDpListViewModel Item);
}
