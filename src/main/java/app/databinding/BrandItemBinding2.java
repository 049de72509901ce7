/*
 * Binds a card item layout that declares no variables and observes no fields. The constructor
 * locates the root card plus a text view and an image view, and passes those two child views to
 * the superclass; executeBindings then only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

@SuppressWarnings("unchecked")
public class BrandItemBinding2 extends IconTextBinding2 {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * Starts at -1 so hasPendingBindings reports work before the constructor's invalidateAll
     * narrows it to the single initial-binding bit.
     */
    private long mDirtyFlags = -1L;
    
    private final CardView cardView;

    
    static {
        sIncludes = null;
        // Maps view ids to slots of the array that mapBindings fills. The brand name text lands in
        // slot 1 and the add icon in slot 2, while slot 0 holds the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBrandName, 1);
        sViewsWithIds.put(R.id.iv_add, 2);
    }
    
    public BrandItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BrandItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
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
        // Every variable id is rejected, because the result is reset to false before it is
        // returned.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
