/*
 * Binds a product detail to a list row. The product name is placed into a title built from a
 * string template, and the unit goes into a subtitle. setItem stores the item, sets bit 0x1 and
 * schedules a rebind. executeBindings takes and clears the bits, reads the two getters once if the
 * item is non-null, and writes both text views when either the item bit or the full-refresh bit
 * 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProductCodeBinding extends PickerItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The product image has an id but no expression, so it is placed by id at slot 3.
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.iv_product, 3);
    }

    public ProductCodeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root container at 0, the two text views at 1 and 2, and the image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh. The mask 0x3 in executeBindings covers it together
                // with the item bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 284 is handled. Any other id returns false and its value is ignored.
        if (284 == variableId) {
            setItem((app.model.ProductDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable app.model.ProductDetail Item) {
        // The item is stored before bit 0x1 is set, so the pass that follows sees the new item.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.ProductDetail Item = null;
        java.lang.String ItemUnit = null;
        java.lang.String ItemProductName = null;
        // Takes one local snapshot of the field, so the whole pass works on a single item.
        app.model.ProductDetail currentItem = this.item;

        if((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null, and those nulls are still passed to the
                // binders below. For example, setItem(null) sets 0x1; 0x1 & 0x3 is nonzero, so
                // both views are written with null.
                if (currentItem != null) {
                    // read currentItem
                    Item = currentItem;
                    // read currentItem.getUnit()
                    ItemUnit = currentItem.getUnit();
                    // read currentItem.getProductName()
                    ItemProductName = Item.getProductName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The template is fetched from the title view's resources on every pass and passed
            // with the product name to bindTemplateString.
            app.binding.TextViewBinder.bindTemplateString(this.titleText, this.titleText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_code_tv), ItemProductName);
            app.binding.TextViewBinder.bindText(this.subtitleText, ItemUnit);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
