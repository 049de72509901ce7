/*
 * Wraps a RecyclerView below an included summary-count header for a payment list. The header is
 * local field 0, and a change it reports sets a dirty bit. executeBindings ignores the bits and
 * only runs the header's pending bindings. A PaymentListViewModel can be passed in through
 * setVariable with id 284 and is stored in the inherited mViewModel field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;

import payments.PaymentListViewModel;

public class SummaryCountListBinding extends RecyclerViewBinding2 {

    /**
     * Three slots: 0 is the tagged root, 1 the included header, and 2 the RecyclerView found by
     * id.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The summary_count_layout include sits inside the root view in slot 0 and binds into slot
        // 1.
        INCLUDES.setIncludes(0, new String[]{"summary_count_layout"}, new int[]{1}, new int[]{R.layout.summary_count_layout});
        VIEW_IDS.put(R.id.recycler_view, 2);
    }

    private final LinearLayout container;
    /**
     * Dirty bits are 1 for a header change and 4 for a full invalidate. hasPendingBindings reports
     * them; executeBindings only clears them.
     */
    private long dirtyFlags = -1L;

    public SummaryCountListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    private SummaryCountListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 1 local field, used by the header, whose changes reach onChangeCount.
        super(bindingComponent, view, 1, (CardSummaryBindingBase) bindings[1]
                , (RecyclerView) bindings[2]);
        // Makes the header a child binding so its pending work runs from executeBindings.
        setContainedBinding(headerLayout);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeCount(CardSummaryBindingBase count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PaymentListViewModel viewModel) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // here does not read it.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCount((CardSummaryBindingBase) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((PaymentListViewModel) variable);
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
        // The header reads its own dirty state; nothing in this pass depends on the bits taken
        // above.
        ViewDataBinding.executeBindingsOn(this.headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 keeps hasPendingBindings true until the next pass; the header is invalidated
            // separately.
            this.dirtyFlags = 4;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }
}
