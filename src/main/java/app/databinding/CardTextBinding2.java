/*
 * Binds two strings into a card, with titleText showing secondValue and subtitleText showing
 * firstValue. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then updates only the text views whose bit, or the full-refresh bit, is set.
 */
package app.databinding;

import android.util.SparseIntArray;

import com.dalveno.seliconPlus.everest.R;

public class CardTextBinding2 extends CardLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // ll_holder is mapped to slot 3 so that mapBindings places that view there even though it
        // has no binding expression; it is passed to the superclass together with the card view
        // from slot 0.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll_holder, 3);
    }

    // views
    private final android.widget.TextView titleText;
    private final android.widget.TextView subtitleText;

    /**
     * Bit 0x1 is firstValue, 0x2 is secondValue and 0x4 is the full refresh set by invalidateAll.
     */
    private long dirtyFlags = -1L;

    public CardTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private CardTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.cardView.setTag(null);
        // initialize components
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which both masks in executeBindings contain, so both
                // text views are rewritten.
                dirtyFlags = 0x4L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFirstValue(java.lang.String FirstValue) {
        this.firstValue = FirstValue;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void setSecondValue(java.lang.String SecondValue) {
        this.secondValue = SecondValue;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String firstValue = this.firstValue;
        java.lang.String secondValue = this.secondValue;

        // 0x6 is secondValue's bit plus the full refresh. Example: after only setFirstValue the
        // flags are 0x1, so titleText is left alone and only subtitleText, under mask 0x5, is
        // rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            app.binding.TextViewBinder.bindText(this.titleText, secondValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            app.binding.TextViewBinder.bindText(this.subtitleText, firstValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 155 and 264 route to the two setters; any other id returns false and changes
        // nothing.
        if (155 == variableId) {
            setFirstValue((java.lang.String) variable);
        }
        else if (264 == variableId) {
            setSecondValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
