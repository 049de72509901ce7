/*
 * Binds a product brand list item: two text views for brand and name, and two images whose
 * visibility follows a checked flag. Setters store the value, mark a dirty bit and request a
 * rebind; executeBindings takes and clears the bits and updates only the views behind matching
 * masks. setTitle fills the base-class subtitle field, shown in brandText, and setSubtitle fills
 * title, shown in nameText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;

public class ProductBrandItemBinding extends ImageTitleBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * ll_product_brand_item is located by id into slot 5 and passed to the base class; the item's
     * root layout is tagged slot 0.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.ll_product_brand_item, 5);
    }
    /**
     * Bits: 0x1 subtitle (setTitle), 0x2 title (setSubtitle), 0x4 checked, 0x8 full rebind.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout itemLayout;
    private final TextView brandText;
    private final TextView nameText;
    public ProductBrandItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewIds));
    }
    private ProductBrandItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 0: nothing here is observed, so onFieldChange always returns false.
        super(bindingComponent, view, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[5]
                );
        // Clearing the tags mapBindings used to find these views frees them for other uses.
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.brandText = (TextView) bindings[1];
        this.brandText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(String title) {
        this.subtitle = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String subtitle) {
        this.title = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Bits are read and zeroed under one lock, so a setter racing this pass sets fresh bits
        // and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String _title = null;
        boolean _checked = false;
        java.lang.String _subtitle = null;

        long flags = dirtyFlags & 0x9L;
        if (flags != 0) {

            _title = this.subtitle;
        }
        long flags1 = dirtyFlags & 0xaL;
        if (flags1 != 0) {

            _subtitle = this.title;
        }
        long flags2 = dirtyFlags & 0xcL;
        if (flags2 != 0) {

            _checked = this.checked;
        }

        // View updates use the same masks that loaded the values, so each view is touched only
        // when its source changed or on a full rebind.
        if (flags2 != 0) {

            TextViewBinder.setVisibilityByFlag(this.leftImage, _checked);
            TextViewBinder.setVisibilityByFlag(this.rightImage, _checked);
        }
        if (flags != 0) {

            // The androidx TextViewBindingAdapter sets the text on the view.
            TextViewBindingAdapter.setText(this.brandText, _title);
        }
        if (flags1 != 0) {

            TextViewBindingAdapter.setText(this.nameText, _subtitle);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches the masks 0x9, 0xa and 0xc, so every value is bound on the
                // next pass.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 25, 159 and 194 route to the setters that notify those same ids; the 194 value is
        // cast to Boolean and unboxed; any other id returns false.
        boolean variableSet = true;
        if (25 == variableId) {
            setTitle((String) variable);
        }
        else if (159 == variableId) {
            setSubtitle((String) variable);
        }
        else if (194 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
