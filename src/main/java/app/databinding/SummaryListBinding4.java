/*
 * Binds a list screen: a root LinearLayout holding an included summary layout and a RecyclerView
 * found by id. The summary include is this binding's single local field, so its changes and
 * invalidations pass through here. Each pass flushes the include, and on a full rebind it first
 * turns on the summary's filter flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import invoice.alpha.AlphaInvoiceListViewModel;

import com.dalveno.seliconPlus.everest.R;

public class SummaryListBinding4 extends ListContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sparseIncludes;
        static {
            // Slot 0 is the root, the summary_count_layout include sits inside it at slot 1, and
            // the RecyclerView takes slot 2 through its id.
            includes.setIncludes(0, new String[] {"summary_count_layout"}, new int[] {1}, new int[] {R.layout.summary_count_layout});
            sparseIncludes = new SparseIntArray();
            sparseIncludes.put(R.id.recycler_view, 2);
        }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = -1;

    public SummaryListBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sparseIncludes));
    }
    private SummaryListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the summary include, handled as case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (CardSummaryBindingBase) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Making the summary a contained binding routes its rebind requests through this binding,
        // so it is bound inside this binding's passes.
        setContainedBinding(this.summary
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is set only here, so setFilterEnabled(true) runs on the first pass and after
            // each later invalidateAll, not on summary changes. The include is invalidated as
            // well, since it keeps its own dirty bits.
            dirtyFlags = 0x4L;
        }
        summary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (summary
        .hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AlphaInvoiceListViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so any LiveData it binds is observed
        // alongside this one.
        summary.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSummary((CardSummaryBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummary(CardSummaryBindingBase Summary, int fieldId) {
        // Sets 0x1, which executeBindings does not test, so the resulting pass only flushes the
        // summary.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.summary.setFilterEnabled(true);
        }
        // Runs on every pass, whichever bit was set, so the summary binds its own pending work,
        // including the filter flag set just above.
        executeBindingsOn(summary);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((AlphaInvoiceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
