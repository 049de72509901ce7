/*
 * Shows a ShipmentRecord in a label, using text built by NameCodeFormatter.formatEntity, next to a
 * remove image view that is found by its id and passed to the superclass. The record comes from
 * the inherited item field. invalidateAll sets dirty bit 0x2, and executeBindings redraws the
 * label when bit 0x1 or bit 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.helper.NameCodeFormatter;
import app.binding.TextViewBinder;
import app.model.ShipmentRecord;

import com.dalveno.seliconPlus.everest.R;

public class RemoveItemBinding extends ImageItemBinding {

    //----------------------------------------------
    // Widgets
    //----------------------------------------------
    private final LinearLayout container;
    private final TextView label;

    /**
     * The constructor's invalidateAll replaces the initial -1 with 0x2, so the first pass formats
     * and shows the label.
     */
    private long dirtyFlags = -1L;


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        // The remove image carries an id but no expression, so it takes slot 2 after the container
        // and the label.
        viewIds.put(R.id.iv_remove, 2);
    }
    
    public RemoveItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIds));
    }
    
    private RemoveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2]);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label = (android.widget.TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and every field change is
        // ignored.
        return false;
    }
    

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during this pass schedule
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String labelNameCodeFormatterFormatEntityItem = null;
        ShipmentRecord item = this.item;

        // Mask 0x3 lets the invalidateAll bit alone trigger the formatting. formatEntity is called
        // even when item is null.
        if ((dirtyFlags & 0x3L) != 0) {

            // read NameCodeFormatter.formatEntity(item)
            labelNameCodeFormatterFormatEntityItem = NameCodeFormatter.formatEntity(item);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The formatter's result, null or not, goes straight to TextViewBinder.bindText.
            TextViewBinder.bindText(this.label, labelNameCodeFormatterFormatEntityItem);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
