/*
 * Binds a removable list row: a name text formatted from a ShipmentRecord, a count text from an
 * Integer, a label from a ProductTag's tag name, and a remove image found by id. Bits are 0x1
 * status, 0x2 type, 0x4 count and 0x8 full rebind. Each view is refreshed only when its setter's
 * bit or the full-rebind bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.helper.NameCodeFormatter;
import app.model.ProductTag;
import app.model.ShipmentRecord;

import com.dalveno.seliconPlus.everest.R;

public class RemovableItemBinding extends ImageCountBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        (viewsWithIds = new SparseIntArray()).put(R.id.iv_remove, 4);
    }

    private final LinearLayout rootLayout;
    private final TextView nameText;
    private final TextView countText;

    private long dirtyFlags;

    public RemovableItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includes, viewsWithIds));
    }

    private RemovableItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The superclass receives the remove image and the label text; no observed-field slots are
        // reserved because nothing here is observed.
        super(dataBindingComponent, view, 0, (ImageView) array[4], (TextView) array[2]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayout) array[0]).setTag((Object) null);
        (this.nameText = (TextView) array[1]).setTag((Object) null);
        (this.countText = (TextView) array[3]).setTag((Object) null);
        this.label.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void setCount(final Integer count) {
        this.mCount = count;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setStatus(final ProductTag status) {
        this.mStatus = status;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setType(final ShipmentRecord type) {
        this.mType = type;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String tagName = null;
        final ProductTag status = this.mStatus;
        final ShipmentRecord type = this.mType;
        final Integer count = this.mCount;
        String formatEntity;
        // Mask 0x9 is status or full rebind; a null status leaves tagName null, and that null is
        // still bound to the label.
        if ((0x9L & dirtyFlags) != 0x0L && status != null) {
            tagName = status.getTagName();
        }
        if ((dirtyFlags & 0xAL) != 0x0L) {
            // Called even when type is null, so formatEntity alone decides what a missing record
            // shows.
            formatEntity = NameCodeFormatter.formatEntity(type);
        }
        else {
            formatEntity = null;
        }
        if ((dirtyFlags & 0xAL) != 0x0L) {
            TextViewBinder.bindText(this.nameText, formatEntity);
        }
        // Mask 0xC is count or full rebind; for example setCount(3) gives 0x4, so only the count
        // text is rebound.
        if ((dirtyFlags & 0xCL) != 0x0L) {
            TextViewBinder.bindIntegerText(this.countText, count);
        }
        if ((dirtyFlags & 0x9L) != 0x0L) {
            TextViewBinder.bindText(this.label, tagName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit, present in all three masks, so every view is refreshed.
            this.dirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 16, 64 and 284 map to count, status and type; a value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false.
        if (16 == variableId) {
            setCount((Integer) variable);
        }
        else if (64 == variableId) {
            setStatus((ProductTag) variable);
        }
        else if (284 == variableId) {
            setType((ShipmentRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
