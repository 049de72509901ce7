/*
 * Binds a card summary layout that has no bound variables and no observed fields. It maps the
 * layout's views once and hands four of them, plus the root container, to the superclass. At bind
 * time it leaves every view as inflated. Its only state is dirtyFlags: invalidateAll sets it and
 * executeBindings clears it, so hasPendingBindings reports true from construction until the first
 * binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public class CardSummaryItemBinding extends CardSummaryBinding2 {

    /**
     * No layouts are included here, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array; slot 0 is the root LinearLayout, which
        // becomes content.
        sViewsWithIds.put(R.id.tv_count, 1);
        sViewsWithIds.put(R.id.tv_rx, 2);
        sViewsWithIds.put(R.id.tv_amount, 3);
        sViewsWithIds.put(R.id.cv_view, 4);
    }

    private long dirtyFlags = -1L;

    public CardSummaryItemBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 5 sizes the bindings array for the root in slot 0 and the four id views in
        // slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CardSummaryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[4]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a binding pass does, because no view depends on a
            // variable.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        // Every variable id is rejected and false is returned, so callers learn that nothing was
        // set.
        return variableSet;
    }
}
