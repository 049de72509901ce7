/*
 * Binds a summary card layout that has no variables. A CardView, the root LinearLayout and three
 * TextViews are located by id and passed to ItemSummaryBinding3. Nothing is observed, so a binding
 * pass only clears the full-refresh bit that invalidateAll sets.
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

public class SummaryCardBinding2 extends ItemSummaryBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root LinearLayout takes slot 0, so these ids fill slots 1 to 4. The constructor's
        // casts must match this order; cv_view, in slot 4, is the first view passed to the
        // superclass.
        sViewsWithIds.put(R.id.tv_count, 1);
        sViewsWithIds.put(R.id.tv_rx, 2);
        sViewsWithIds.put(R.id.tv_amount, 3);
        sViewsWithIds.put(R.id.cv_view, 4);
    }

    public SummaryCardBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SummaryCardBinding2(final DataBindingComponent bindingComponent, final View root,
                                final Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[4],
                (LinearLayout) bindings[0], (TextView) bindings[3],
                (TextView) bindings[1], (TextView) bindings[2]);
        // The root LinearLayout is bound as llContent. Its tag is cleared before setRootTag stores
        // this binding on the root.
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses. hasPendingBindings reports true from this point
            // until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
