/*
 * Holds a card whose only other view, the LinearLayout found by id ll_market, is handed to the
 * superclass. No data is bound, so executeBindings only clears the dirty flags. invalidateAll
 * still sets 0x1, so hasPendingBindings reports true until the next binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dalveno.seliconPlus.everest.R;

public class MarketCardBinding2 extends SingleLayoutBinding6  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 is looked up by id, while the card at index 0 has its tag cleared in the
        // constructor.
        sViewsWithIds.put(R.id.ll_market, 1);
    }
    private final CardView card;
    private long mDirtyFlags = -1L;

    public MarketCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MarketCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1]
        );
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (count 0 in the constructor), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
