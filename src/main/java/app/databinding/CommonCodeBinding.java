/*
 * Binds a ProductDetail to a row, writing a formatted code string into primaryText and the
 * product's unit into secondaryText. setCheckable stores the product and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings later takes and
 * clears the dirty word under the lock and, if either bit was set, reads the product and updates
 * both texts. The dirty word is the only state these methods share, and each read or write of it
 * is synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.TextViewBinder;
import app.model.ProductDetail;
import app.util.UiHelper;

import com.dalveno.seliconPlus.everest.R;

public class CommonCodeBinding extends CheckableItemBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.checkbox to slot 3 of the bindings array, so mapBindings finds that view by its
     * id. Slots 0 to 2 come from the views the layout marks for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.checkbox, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public CommonCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout and slot 3 is the check box. Slots 2 and 1 go to the
     * superclass in that order, and a view of another type in any slot fails its cast.
     */
    private CommonCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass binds both texts even before any product is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setCheckable(@Nullable ProductDetail Checkable) {
        this.checkable = Checkable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observables are registered. Only setCheckable or
     * invalidateAll can lead to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDetail checkable = this.checkable;
        java.lang.String checkableProductName = null;
        java.lang.String textOrDummyCheckableProductName = null;
        java.lang.String codeTextValue = null;
        java.lang.String checkableUnit = null;

        // Mask 0x3 covers a new product (0x1) and a full invalidate (0x2). For example, right
        // after construction the flags are 0x2, 0x2 & 0x3 is nonzero, and both texts are computed.
        // With a null product the name and unit stay null, and the null name is still passed
        // through textOrDummy before formatting.
        if ((dirtyFlags & 0x3L) != 0) {

                if (checkable != null) {
                    // read checkable.unit
                    checkableUnit = checkable.getUnit();
                    // read checkable.productName
                    checkableProductName = checkable.getProductName();
                }


                // read textOrDummy(getRoot().getContext(), checkable.productName)
                textOrDummyCheckableProductName = UiHelper.textOrDummy(getRoot().getContext(), checkableProductName);


                // read @string/common_code_tv
                codeTextValue = primaryText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_code_tv, textOrDummyCheckableProductName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, codeTextValue);
            TextViewBinder.bindText(this.secondaryText, checkableUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkable
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 284 is the only variable id accepted here; any other id returns false. A value of
        // another type fails the cast.
        if (284 == variableId) {
            setCheckable((ProductDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
