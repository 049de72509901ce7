/*
 * Binds a special-day list card whose type text, date text and delete icon are located by id. It
 * has no variables and no observed fields, so executeBindings writes nothing to the views and only
 * clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public class SpecialDayItemBinding extends ImageTitleBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 1 to 3 come from ids; slot 0 is the tagged CardView root.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_special_day_type, 1);
        VIEW_IDS.put(R.id.tv_special_day_date, 2);
        VIEW_IDS.put(R.id.iv_delete, 3);
    }

    private final CardView card;
    private long dirtyFlags = -1L;

    public SpecialDayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_IDS));
    }

    private SpecialDayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 0 local fields. The delete icon (slot 3), the date text (slot 2) and the type
        // text (slot 1) go to the superclass in that order.
        super(bindingComponent, view, 0, (ImageView) bindings[3], (TextView) bindings[2]
                , (TextView) bindings[1]);
        card = (CardView) bindings[0];
        card.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields this switch has no cases and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits is all a pass does, and that ends the pending state
        // reported by hasPendingBindings.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks the binding as pending until the next pass.
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
