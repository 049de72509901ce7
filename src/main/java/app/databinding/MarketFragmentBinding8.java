/*
 * Concrete binding for a scrolling layout whose cancel image, done button and fragment container
 * are found by view id and handed to the ButtonImageBinding superclass. It binds no expressions:
 * it observes no fields, accepts no variables, and executeBindings only clears the dirty flags, so
 * the only pending work is the bit set by invalidateAll.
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

import app.exam.ExamSelectionViewModel;

import com.dalveno.seliconPlus.everest.R;

public class MarketFragmentBinding8 extends ButtonImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These fill slots 1 to 3 of the mapped array, and the root scroll view takes slot 0,
        // which gives the size 4 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_cancel, 1);
        sViewsWithIds.put(R.id.btn_done, 2);
        sViewsWithIds.put(R.id.market_fragment_container, 3);
    }

    // views
    private final NestedScrollView rootScrollView;

    public MarketFragmentBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MarketFragmentBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (ImageView) bindings[1]
            , (FragmentContainerView) bindings[3]
        );
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    /**
     * Only stores the model; no dirty bit is set and no rebind is requested, so the views do not
     * change when it is called.
     */
    @Override
    public void setViewModel(ExamSelectionViewModel viewModel) {
        this.viewModel = viewModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every id, so a generic setVariable call never reaches setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
