/*
 * Binds an OrderRecord row: its code, street and city fill three TextViews, while separate checked
 * and expanded flags show or hide the CheckBox and a nested LinearLayout. Each of the three inputs
 * owns one dirty bit (0x1 checked, 0x2 expanded, 0x4 item), and bit 0x8 marks a full invalidation.
 * executeBindings reads the item's fields only when its bit or 0x8 is set. The image view is
 * located by resource id and gets no data here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalveno.seliconPlus.everest.R;

import app.binding.BindingAdapters;
import app.model.OrderRecord;

public class ContactItemBinding extends CheckableItemBinding7  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id iv_image at index 6 of the bindings array, found by id rather than
        // by tag, which is why it alone gets no setTag(null) call.
        sViewsWithIds.put(R.id.iv_image, 6);
    }
    private final LinearLayout container;
    private final TextView address;
    private long mDirtyFlags = -1L;

    public ContactItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven views: indices 0, 1, 2 and 4 go to the superclass as layout, checkBox, titleText
        // and subtitleText, indices 3 and 5 are kept here, and index 6 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ContactItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[1]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        checkBox.setTag(null);
        this.layout.setTag(null);
        this.container = (LinearLayout) bindings[3];
        this.container.setTag(null);
        this.address = (TextView) bindings[5];
        this.address.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setChecked(boolean checked) {
        // The checked value is kept in the inherited selected field, which executeBindings reads
        // back as checked.
        this.selected = checked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean expanded) {
        // Likewise, expanded is stored in the enabled field and read back from it.
        this.enabled = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    @Override
    public void setItemModel(OrderRecord itemModel) {
        this.item = itemModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = this.selected;
        boolean expanded = this.enabled;
        OrderRecord itemModel = this.item;
        java.lang.String itemModelGetCode = null;
        java.lang.String itemModelGetStreet = null;
        java.lang.String itemModelGetCity = null;
        // Masks pair each input's bit with 0x8. setItemModel alone leaves 0x4, so only 0xc matches
        // and the two visibility calls are skipped.
        long dirtyFlagsForChecked = dirtyFlags & 0x9L;
        long dirtyFlagsForExpanded = dirtyFlags & 0xaL;
        long dirtyFlagsForItemModel = dirtyFlags & 0xcL;

        if (dirtyFlagsForItemModel != 0) {
            // A null item leaves code, street and city null, and those nulls are still passed to
            // the three adapters below.
            if (itemModel != null) {
                // read itemModel.code
                itemModelGetCode = itemModel.getCode();
                // read itemModel.street
                itemModelGetStreet = itemModel.getStreet();
                // read itemModel.city
                itemModelGetCity = itemModel.getCity();
            }
        }
        if (dirtyFlagsForChecked != 0) {
            BindingAdapters.setVisibilityByFlag(this.checkBox, checked);
        }
        if (dirtyFlagsForExpanded != 0) {
            BindingAdapters.setVisibilityByFlag(this.container, expanded);
        }
        if (dirtyFlagsForItemModel != 0) {
            TextView addressView = this.address;
            // The street is combined with the common_address_tv string resource, which serves as
            // its template.
            BindingAdapters.bindOptionalTemplateObject(addressView,
                    addressView.getResources().getString(R.string.common_address_tv), itemModelGetStreet);
            BindingAdapters.bindStringOrHide(this.titleText, itemModelGetCode);
            BindingAdapters.bindPlainText(this.subtitleText, itemModelGetCity);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (200 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (218 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (284 == variableId) {
            setItemModel((OrderRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
