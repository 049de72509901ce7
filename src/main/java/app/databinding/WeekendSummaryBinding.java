/*
 * Binding for a card layout whose views have no binding expressions. It maps the card and six
 * child views into the superclass and keeps only the dirty-flag bookkeeping that ViewDataBinding
 * expects, with nothing to draw.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public class WeekendSummaryBinding extends CardItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Lists the id-only views and their slots; slot 0 is the tagged card root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.ll_holder, 1);
        viewsWithIds.put(R.id.tvTitle, 2);
        viewsWithIds.put(R.id.tv_amount, 3);
        viewsWithIds.put(R.id.tvFrom, 4);
        viewsWithIds.put(R.id.tv_count, 5);
        viewsWithIds.put(R.id.tvSuffix, 6);
    }

    private long dirtyFlags = -1L;

    public WeekendSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the card at 0 and the six ids above at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private WeekendSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass constructor's parameter order, not numeric order,
        // so slot 3 comes before 5, 4, 6 and 2.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        this.cardView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so a pass only clears the pending bit.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * @return true if the binding is pending, false if not
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
