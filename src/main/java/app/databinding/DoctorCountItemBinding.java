/*
 * Concrete binding for a card item that captures a CardView root, a LinearLayout and three
 * TextViews but binds no variables. The constructor maps the views, then invalidateAll sets one
 * dirty bit and requests a rebind. executeBindings only clears the bits, since no expression is
 * evaluated, and hasPendingBindings reports true until that happens. setVariable and onFieldChange
 * return false for every input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public class DoctorCountItemBinding extends SummaryCardBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Views found by id land at the given array index; index 0 is not listed here and is read
        // as the CardView.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_holder, 1);
        viewIds.put(R.id.tv_amount, 2);
        viewIds.put(R.id.tv_count, 3);
        viewIds.put(R.id.tv_doctors, 4);
    }

    private long dirtyFlags = -1L;

    public DoctorCountItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: index 0 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private DoctorCountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange ignores
        // every change.
        super(bindingComponent, root, 0, (CardView) bindings[0], (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);

        this.cardView.setTag(null);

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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
        return variableSet;
    }
}
