/*
 * Holds the views of a market layout with no variables or observed values: a cancel image, a done
 * button and a fragment container inside a nested scroll view. The dirty flag is set by
 * invalidateAll and cleared by executeBindings, which binds nothing. hasPendingBindings is
 * therefore true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalveno.seliconPlus.everest.R;

public class MarketContainerBinding extends ButtonFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_cancel, 1);
        viewsWithIds.put(R.id.btn_done, 2);
        viewsWithIds.put(R.id.market_fragment_container, 3);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1;
    private final NestedScrollView scrollView;


    public MarketContainerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    private MarketContainerBinding(DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        // Zero observed slots, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
                            , (Button) bindings[2]
                            , (ImageView) bindings[1]
                            , (FragmentContainerView) bindings[3]
                    );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored, whatever id is given.
        boolean variableSet = true;
        return variableSet;
    }
}
