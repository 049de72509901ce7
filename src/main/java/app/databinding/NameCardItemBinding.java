/*
 * Binds a name card item with no variables and no observed fields. The root LinearLayout is slot
 * 0, and the card and name text in slots 1 and 2 go to the superclass; executeBindings only clears
 * the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unchecked")
public class NameCardItemBinding extends CardTextBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * Starts at -1 so work is pending until the first executeBindings; invalidateAll narrows it to
     * the single bit 2.
     */
    private long mDirtyFlags = -1L;
    
    private final LinearLayout containerLayout;

    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both child views are found by id rather than by binding tag, and mapBindings sizes the
        // array to three slots.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.tvName, 2);
    }
    
    public NameCardItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NameCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[1], (TextView) bindings[2]);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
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
    
    /**
     * The local field count passed to the superclass is 0, so nothing is observed and this always
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
    @Override
    protected void executeBindings() {
        // Nothing is bound in this layout; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
