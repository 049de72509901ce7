/*
 * Binds a card layout made of a holder layout and three text views, and it has no variables. The
 * public constructor maps the view tree into a five-slot array, and the private one passes those
 * slots to the superclass. Binding passes only clear the dirty flags because no expression writes
 * to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CardSummaryBinding4 extends ContentCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, so that mapBindings can place views
     * that have ids but no expressions. Slot 0 is the root card.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.ll_holder, 1);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.tv_amount, 2);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.tv_count, 3);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.tv_doctors, 4);
    }

    public CardSummaryBinding4(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 must cover the highest slot used, which is 4, plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardSummaryBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.cardRoot.setTag(null);
        setRootTag(root);
        // Sets the single refresh bit so that one first pass runs, even though that pass has
        // nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because no field here holds a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, which makes hasPendingBindings return false after one pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
