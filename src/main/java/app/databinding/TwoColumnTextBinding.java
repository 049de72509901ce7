/*
 * Binds a title string and a value string to two text views placed around a guideline in a
 * ConstraintLayout. setTitle and setValue store their string, set bit 0x1 or 0x2 and schedule a
 * rebind, and invalidateAll sets 0x4. executeBindings clears the bits and writes each text view
 * through TextBindingAdapter only when its own bit or the full-refresh bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class TwoColumnTextBinding extends LabelValueBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The guideline has an id but no expression, so it is placed by id at slot 3.
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.glFirstColumn, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintRoot;

    public TwoColumnTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the two text views at 1 and 2, and the guideline at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TwoColumnTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks 0x5 and 0x6, so a full refresh writes both texts.
                mDirtyFlags = 0x4L;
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
        // Id 133 routes to setTitle and id 135 to setValue. Other ids return false.
        if (133 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (135 == variableId) {
            setValue((java.lang.String) variable);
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
    public void setTitle(@Nullable java.lang.String Title) {
        // The title is stored before the bit is set, so the next pass reads it.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        // Follows the same pattern as setTitle, but with bit 0x2 and observer id 135.
        this.value = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = null;
        java.lang.String Value = null;
        // The fields are read once into locals. Title and Value stay null unless their bit is set,
        // but in that case they are not written either.
        java.lang.String currentItemTitle = this.title;
        java.lang.String currentItemValue = this.value;

        // For example, after setTitle only, dirtyFlags is 0x1. Then 0x1 & 0x5 is nonzero, so
        // labelText is written, while 0x1 & 0x6 is 0, so valueText is left as it is.
        if((dirtyFlags & 0x5L) != 0) {



                // read currentItemTitle
                Title = currentItemTitle;
        }
        if((dirtyFlags & 0x6L) != 0) {



                // read currentItemValue
                Value = currentItemValue;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // labelText shows the title, and valueText in the next block shows the value.
            adapters.TextBindingAdapter.setText(this.labelText, Title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            adapters.TextBindingAdapter.setText(this.valueText, Value);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): value
        flag 2 (0x4L): null
    flag mapping end*/
}
