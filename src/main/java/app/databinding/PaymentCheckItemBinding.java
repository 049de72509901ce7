/*
 * Binds one list row to a ContactDetail item: the item's last name goes into subtitleText, and the
 * inherited loaded flag sets the checkbox's visibility through SpecialViewBinder5. setItem stores
 * the item, raises bit 0x2 and requests a rebind. No observable fields are registered, so
 * onFieldChange never marks anything, and bit 0x4 is the full refresh set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.SpecialViewBinder5;
import app.model.ContactDetail;

import com.dalveno.seliconPlus.everest.R;

public class PaymentCheckItemBinding extends InfoRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the image and degree views are found by id, at slots 3 and 4; slot 0 is the root
        // row layout, 1 the checkbox and 2 the subtitle text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.tv_degree, 4);
    }

    // views
    @NonNull
    private final CheckBox mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    public PaymentCheckItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PaymentCheckItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.listContainer.setTag(null);
        this.mboundView1 = (CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.subtitleText.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable ContactDetail Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // loaded is read from the inherited field on every pass, but it reaches the checkbox only
        // when 0x1 or the full-refresh bit 0x4 is set, as tested by mask 0x5.
        boolean loaded = false;
        ContactDetail item = this.item;
        loaded = this.loaded;
        String itemLastName = null;

        // Mask 0x6 covers a new item or a full refresh. A null item leaves the last name null, and
        // that null is still passed to setValue.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.lastName
                    itemLastName = item.getLastName();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
                SpecialViewBinder5.setVisibilityByFlag(this.mboundView1, loaded);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                SpecialViewBinder5.setValue(this.subtitleText, itemLastName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 284 is handled, and it is routed through setItem so the dirty bit and rebind
        // happen as they would for a direct call.
        if (284 == variableId) {
            setItem((ContactDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
