/*
 * Holds the views of a product filter screen, an included top layout, a fragment container and
 * three text views, but binds no values itself. The model and presenter setters only store their
 * arguments, and setVariable accepts no id. executeBindings clears the dirty bits and runs only
 * the included layout's pending updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import velviren.VelviRenFilterViewModel;
import velviren.VelviRenSelectionViewModel;

import com.dalveno.seliconPlus.everest.R;

public class ProductFilterBinding extends FragmentTextSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Seven slots: the top layout is included in slot 1 at slot 2, and the container and three
        // text views are found by id into slots 3 to 6.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(
                1, new String[]{"filter_top_layout"},
                new int[]{2},
                new int[]{R.layout.filter_top_layout});

        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.market_fragment_container, 3);
        VIEW_IDS.put(R.id.tv_product_line, 4);
        VIEW_IDS.put(R.id.tv_products, 5);
        VIEW_IDS.put(R.id.tv_brands, 6);
    }

    private long mDirtyFlags = -1L;
    private final NestedScrollView scrollView;
    private final LinearLayout dataLayout;

    public ProductFilterBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private ProductFilterBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // One observed local field, id 0; the text views go to the superclass in slot order 6, 4,
        // 5.
        super(bindingComponent, root, 1
                , (ActionButtonBinding) bindings[2]
                , (FragmentContainerView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.setContainedBinding(this.includedLayout);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.dataLayout = (LinearLayout) bindings[1];
        this.dataLayout.setTag(null);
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
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit; executeBindings reads no bit, so it only makes
            // hasPendingBindings report true until the next pass.
            mDirtyFlags = 0x8L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFilterStatusChanged((ActionButtonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onFilterStatusChanged(ActionButtonBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 0x1, which like every bit here is cleared by the next pass without any
                // view being changed.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(VelviRenSelectionViewModel model) {
        // No dirty bit, property notification or rebind follows, so a new model does not by itself
        // schedule a pass.
        this.model = model;
    }

    @Override
    public void setPresenter(VelviRenFilterViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags ends the pending state that hasPendingBindings reports.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id returns false, so the model and presenter can only be set through their
        // setters.
        variableSet = false;
        return variableSet;
    }
}
