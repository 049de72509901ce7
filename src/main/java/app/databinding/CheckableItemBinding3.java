/*
 * Binds a checked flag and a CustomerProfile onto a row holding a check box, an image and two text
 * views. setChecked marks 0x1, setItem marks 0x2 and invalidateAll marks 0x4. executeBindings
 * clears these bits under the lock, then updates the check box visibility on 0x5 and the two texts
 * on 0x6.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.model.CustomerProfile;
import com.dalveno.seliconPlus.everest.R;

public class CheckableItemBinding3 extends CheckOptionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the image is found by id; slots 0 to 3 come from layout tags.
        sViewsWithIds.put(R.id.iv_image, 4);
    }
    // views
    private final TextView titleView;
    /**
     * All bits set until the constructor's invalidateAll assigns 0x4.
     */
    private long dirtyFlags = -1L;
    public CheckableItemBinding3(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CheckableItemBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                );
        this.mCheckBox.setTag(null);
        this.mContainer.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.mLabelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setItem(CustomerProfile Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean Checked = this.mChecked;
        CustomerProfile item = this.mItem;
        String itemCityStr = null;
        String itemFirstNameStr = null;

        // Item fields are read only for a new item or a full refresh, and a null item yields null
        // for both texts. For example, setChecked alone gives 0x1, so neither text view is
        // touched.
        itemCityStr = (dirtyFlags & 0x6L) != 0 && (item) != (null) ? item.getCity() : null;

        itemFirstNameStr = (dirtyFlags & 0x6L) != 0 && (item) != (null) ? item.getFirstName() : null;

        if ((dirtyFlags & 0x5L) != 0) {

            // The check box's visibility, not its checked state, follows the Checked value.
            TextViewBinder.setVisibilityByFlag(this.mCheckBox, Checked);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The city goes to titleView and the first name goes to mLabelView.
            TextViewBinder.bindText(this.titleView, itemCityStr);
            TextViewBinder.bindText(this.mLabelView, itemFirstNameStr);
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
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The value for 119 must be a non-null Boolean, since it is unboxed for setChecked.
        if (119 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (284 == variableId) {
            setItem((CustomerProfile) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
