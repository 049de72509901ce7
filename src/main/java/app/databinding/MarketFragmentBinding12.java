/*
 * Hosts one included top layout, header, above a fragment container and binds no data of its own.
 * setFilter, or setVariable with id 284, only stores the view model: it sets no dirty bit and
 * requests no rebind. executeBindings just clears the mask and runs the header's pending bindings.
 * Lifecycle owner, invalidation and pending checks are forwarded to header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.dalveno.seliconPlus.everest.R;

import market.MarketSelectionViewModel;

public class MarketFragmentBinding12 extends FilterHostBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the scroll root, 1 is the LinearLayout containing the include, 2 is the
        // included top layout and 3 is the fragment container found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
                new String[]{"filter_top_layout"},
                new int[]{2},
                new int[]{R.layout.filter_top_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.market_fragment_container, 3);
    }

    private long mDirtyFlags = -1L;
    // views
    private final NestedScrollView scrollRoot;
    private final LinearLayout layoutRoot;

    public MarketFragmentBinding12(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MarketFragmentBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, slot 0, which receives the header binding's change notifications.
        super(bindingComponent, root, 1
                , (ActionButtonBinding) bindings[2]
                , (FragmentContainerView) bindings[3]
        );
        this.setContainedBinding(header);
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[1];
        this.layoutRoot.setTag(null);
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
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No code here tests bit 0x4; it only makes hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0:
                return onTopLayoutChanged((ActionButtonBinding) variable, variableId);
        }
        return false;
    }

    private boolean onTopLayoutChanged(ActionButtonBinding topLayout, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized (this) {
                    // A whole-value change in the header sets 0x1, which likewise only marks this
                    // binding as pending.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFilter(MarketSelectionViewModel value) {
        // executeBindings here never reads this value, so storing it alone changes nothing on
        // screen.
        this.filter = value;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The mask is cleared without being read because no view of this binding depends on
            // any bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setFilter((MarketSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
