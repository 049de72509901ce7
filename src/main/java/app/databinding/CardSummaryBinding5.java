/*
 * Binds one boolean, filterEnabled, to a card layout and uses it only for the inner rootLayout,
 * through TextViewBinder.setVisibilityByFlag. The nine other views with ids are only handed to the
 * base class. setFilterEnabled, or setVariable with id 207, stores the value, sets bit 0x1 and
 * requests a rebind. executeBindings then applies the value whenever bit 0x1 or the
 * full-invalidate bit 0x2 is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;

public class CardSummaryBinding5 extends CardSummaryBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids take array slots 2 to 10, the CardView root is slot 0 and rootLayout is
        // slot 1, so mapBindings is asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.tv_order_count, 3);
        sViewsWithIds.put(R.id.tv_comma, 4);
        sViewsWithIds.put(R.id.tv_value, 5);
        sViewsWithIds.put(R.id.tv_paid, 6);
        sViewsWithIds.put(R.id.tv_due, 7);
        sViewsWithIds.put(R.id.tv_from, 8);
        sViewsWithIds.put(R.id.tv_retailer_by, 9);
        sViewsWithIds.put(R.id.tv_person_count, 10);
    }
    // views
    private final androidx.cardview.widget.CardView cardView;

    public CardSummaryBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CardSummaryBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields. The casts follow the base constructor's parameter
        // order, which is why the indices appear out of sequence, for example slot 4 before slots
        // 7 and 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the mapped views' tags before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here because 0x2 alone reaches every branch
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFilterEnabled(boolean FilterEnabled) {
        this.mFilterEnabled = FilterEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of variable id 207 are notified before the rebind is requested.
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are copied and cleared under the lock, so a setFilterEnabled that
        // arrives while the views are being written sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean filterEnabled = mFilterEnabled;
        // Example: after the constructor's invalidateAll the bits are 0x2, and 0x2 & 0x3 is
        // non-zero, so the current filterEnabled value is applied on the first pass even if no
        // setter was called.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBinder.setVisibilityByFlag(this.rootLayout, filterEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterEnabled
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The cast to Boolean followed by unboxing means a null or non-Boolean value for id 207
        // throws. Any other id returns false.
        if (207 == variableId) {
            setFilterEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
