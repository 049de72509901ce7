/*
 * Binds a card layout that has no variables. The constructor maps the holder layout and three text
 * views by id and hands them to FormBaseBinding, and executeBindings only clears the dirty flags.
 * Nothing is observed or set here, so the views keep whatever text other code gives them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public class SummaryCardItemBinding extends FormBaseBinding{

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new android.util.SparseIntArray();
        // The ids map to slots 1 to 4 of the five-slot array; slot 0 is the CardView root.
        viewIdsMap.put(R.id.ll_holder, 1);
        viewIdsMap.put(R.id.tv_order, 2);
        viewIdsMap.put(R.id.tv_amount, 3);
        viewIdsMap.put(R.id.tv_count, 4);
    }
    // views
    private final androidx.cardview.widget.CardView cardView;
    /**
     * Only bit 0x1 is used, by invalidateAll; the constructor's call to invalidateAll replaces -1L
     * with that bit.
     */
    private long dirtyFlags = -1L;

    public SummaryCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdsMap));
    }
    private SummaryCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views are passed as tv_amount (slot 3), tv_count (slot 4) and tv_order (slot
        // 2), in that order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // With no views to update, the pass only resets dirtyFlags, so hasPendingBindings reports
        // false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
