/*
 * Binds a nullable Integer onto a card's text view through TextViewBinder.bindIntegerText.
 * setIntValue, or setVariable with id 42, stores the value and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings later takes and clears those bits under the object's
 * lock and redraws the text when either bit is set. The card and text view come from a two-slot
 * array that mapBindings builds over the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.TextViewBinder;

public class CountCardBinding extends IntegerValueBinding  {

    //----------------------------------------------
    // Widgets
    //----------------------------------------------
    private final androidx.cardview.widget.CardView card;
    private final TextView countText;

    /**
     * Dirty bits: 0x1 means the integer changed and 0x2 means a full rebind was requested. The -1
     * start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;

    public CountCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Slot 0 holds the card and slot 1 holds the count text, so no included layouts or extra
        // view ids are needed.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewIds));
    }
    
    private CountCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.card = (androidx.cardview.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.countText = (android.widget.TextView) bindings[1];
        this.countText.setTag(null);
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
        return false;
    }

    @Override
    public void setIntValue(@Nullable Integer intValue) {
        this.value = intValue;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setIntValue arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer intValue = this.value;

        // Mask 0x3 matches either bit, so both setIntValue and invalidateAll rewrite the text. A
        // null value is handed to the binder as is.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBinder.bindIntegerText(this.countText, intValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (42 == variableId) {
            setIntValue((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
