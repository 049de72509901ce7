/*
 * Holds a market card layout: a CardView root in slot 0 and the ll_market LinearLayout in slot 1.
 * It binds no expressions and observes no fields. Construction clears the root's tag and schedules
 * one pass, and executeBindings only resets the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dalveno.seliconPlus.everest.R;

public class MarketCardBinding extends PlainContainerBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDE;
    @Nullable
    private static final SparseIntArray VIEW_ID_SPARSE_ARRAY;
    @NonNull
    private final CardView mRoot;
    private long mDirtyFlags;

    static {
        INCLUDE = null;
        VIEW_ID_SPARSE_ARRAY = new SparseIntArray();
        // ll_market is the only view located by id; it becomes slot 1 and is passed to super.
        VIEW_ID_SPARSE_ARRAY.put(R.id.ll_market, 1);
    }

    public MarketCardBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 2 is the bindings array length: the root card plus ll_market.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDE, VIEW_ID_SPARSE_ARRAY));
    }

    private MarketCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 0 observed local fields, matching the onFieldChange below that reports no change.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mRoot = (CardView) bindings[0];
        this.mRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it just keeps hasPendingBindings true until the next pass.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no bound expressions, so zeroing the flags completes the pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
