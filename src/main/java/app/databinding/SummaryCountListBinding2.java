/*
 * Binds a list section whose root LinearLayout holds a RecyclerView and an included header
 * binding. The header is attached as a contained child. Lifecycle owner, pending-binding checks,
 * invalidation and execution are all forwarded to it. The section's own binding work is to turn on
 * the header's filter after each invalidate-all.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.invoice.InvoiceForDpListViewModel;

import com.dalveno.seliconPlus.everest.R;

/**
 * List section whose header is an included summary_count_layout bound as a nested
 * CardSummaryBindingBase.
 */
public class SummaryCountListBinding2 extends RecyclerSectionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots in total; the include sits inside the root view (slot 0) and its binding
        // fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0,
                new String[]{
                        "summary_count_layout"
                },
                new int[]{
                        1
                },
                new int[]{
                        R.layout.summary_count_layout
                }
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public SummaryCountListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SummaryCountListBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                                     View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                1, (CardSummaryBindingBase) bindings[1],
                (RecyclerView) bindings[2]
        );
        // Links the header to this binding as its container, so the header's rebind requests are
        // routed through this binding.
        setContainedBinding(this.header);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header's LiveData-bound expressions observe with the same owner;
        // without an owner they would not receive updates.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the header guards its own flags.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Invalidating the header as well means the next pass refreshes it fully, not just this
        // binding's 0x4 work.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        switch (localFieldId) {
            case 0:
                return onChangeSummaryCount((CardSummaryBindingBase) object, i);
        }
        return false;
    }

    private boolean onChangeSummaryCount(CardSummaryBindingBase SummaryCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setItem(InvoiceForDpListViewModel Item) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read mItem.
        this.mItem = Item;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setItem((InvoiceForDpListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll, including the call in the constructor, since 0x4 is
            // the only bit tested here.
            header.setFilterEnabled(true);
        }
        // Called on every pass, so any pending header bindings are flushed whenever this binding
        // executes.
        ViewDataBinding.executeBindingsOn(header);
    }
}
