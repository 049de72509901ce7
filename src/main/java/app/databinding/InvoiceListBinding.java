/*
 * Binds an InvoiceListViewModel to a list screen whose header is an included count layout that
 * shows how many invoices the model's LiveData currently holds. The included layout is mapped into
 * slot 1 and the RecyclerView id into slot 2, and both go to the superclass. setListItem sets bit
 * 0x4, and invalidateAll sets 0x8 and also invalidates the header. A LiveData change arrives in
 * onFieldChange as local field 0 and sets 0x1. executeBindings then re-registers the LiveData
 * observer, computes the list size, writes it into the header with setIntValue and runs the
 * header's bindings at once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.invoice.InvoiceListViewModel;

import com.dalveno.seliconPlus.everest.R;

public class InvoiceListBinding extends ItemListBinding {

    //----------------------------------------------
    // Widgets
    //----------------------------------------------
    private final LinearLayout container;
    /**
     * Bits: 0x1 means the invoice LiveData changed, 0x2 means the header reported a change, 0x4
     * means a new view model and 0x8 means a full rebind.
     */
    private long dirtyFlags = -1L;


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        // IncludedLayouts is sized for three slots. The root at index 0 holds one include of
        // list_summary_count_layout, and its binding lands in slot 1.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"list_summary_count_layout"}, new int[]{1}, new int[]{R.layout.list_summary_count_layout});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.recycler_view, 2);
    }

    public InvoiceListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIds
        ));
    }

    private InvoiceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared: 0 for the invoice LiveData and 1 for the included count
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (app.databinding.IntegerValueBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        setContainedBinding(header);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because executeBindings drives the
        // header's pass.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // The header is invalidated too, so a full rebind also redraws the included layout.
        this.header.invalidateAll();
        requestRebind();
    }

    /**
     * Field 0 of the header sets 0x2, but 0x2 is not in the 0xd mask of executeBindings. The count
     * is therefore not recomputed; returning true only marks this binding as dirty.
     */
    private boolean onSummaryCountChanged(app.databinding.IntegerValueBinding SummaryCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onInvoiceListChanged(androidx.lifecycle.LiveData<java.util.List<com.dalveno.generic.dto.dms.InvoiceListDto>> InvoiceList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onInvoiceListChanged((androidx.lifecycle.LiveData<java.util.List<com.dalveno.generic.dto.dms.InvoiceListDto>>) object, fieldId);
            case 1:
                return onSummaryCountChanged((app.databinding.IntegerValueBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the header observe its own LiveData under the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setListItem(@Nullable InvoiceListViewModel listItem) {
        this.item = listItem;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setListItem((InvoiceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InvoiceListViewModel listItem = this.item;
        int item1InvoiceListJavaUtilListSize = 0;
        androidx.lifecycle.LiveData<java.util.List<com.dalveno.generic.dto.dms.InvoiceListDto>> item1InvoiceList = null;
        java.util.List<com.dalveno.generic.dto.dms.InvoiceListDto> item1InvoiceListJavaUtilList = null;

        // 0xd is 0x1, 0x4 and 0x8 together, so the count is recomputed after a LiveData change, a
        // new view model or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {


            if (listItem != null) {
                // read listItem.invoiceList
                item1InvoiceList = listItem.getInvoiceList();
            }
            // Registration for local field 0 follows the current LiveData: a new view model moves
            // the observer to its list, and a null LiveData removes it.
            updateLiveDataRegistration(0, item1InvoiceList);


            if (item1InvoiceList != null) {
                // read listItem.invoiceList.getValue()
                item1InvoiceListJavaUtilList = item1InvoiceList.getValue();
            }


            // The size stays 0 when the model, the LiveData or its value is null. A list of 5
            // invoices sets the header to 5.
            if (item1InvoiceListJavaUtilList != null) {
                // read listItem.invoiceList.getValue().size()
                item1InvoiceListJavaUtilListSize = item1InvoiceListJavaUtilList.size();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.header.setIntValue(item1InvoiceListJavaUtilListSize);
        }
        // Runs the header's pending bindings in this same pass, so its number changes together
        // with this binding's update.
        ViewDataBinding.executeBindingsOn(this.header);
    }

}
