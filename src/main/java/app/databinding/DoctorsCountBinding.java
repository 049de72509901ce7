/*
 * Shows a single label string in a text view of a small counter layout. setLabel, or setVariable
 * with id 51, stores the label and sets bit 1, while invalidateAll sets bit 2. executeBindings
 * writes the label through TextViewBinder.bindString whenever either bit is set (mask 3).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import com.dalveno.seliconPlus.everest.R;

public class DoctorsCountBinding extends AbstractLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        // tv_total_doctors is mapped to slot 2 and handed to the superclass, while the label
        // itself goes to the view at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_total_doctors, 2);
    }

    @NonNull
    private final TextView totalDoctorsText;
    // dirty flag
    private long dirtyFlags = -1;

    public DoctorsCountBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DoctorsCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, which the superclass exposes as layout.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0],
                (TextView) bindings[2]);
        this.layout.setTag(null);
        this.totalDoctorsText = (TextView) bindings[1];
        this.totalDoctorsText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Bit 2 is inside mask 3, so a full rebind rewrites the label even when it is null.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setLabel(@Nullable String value) {
        this.label = value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The label is read once, after the flags are cleared, so the pass works with a single
        // value.
        String label = this.label;
        if ((dirtyFlags & 3) != 0) {
            TextViewBinder.bindString(this.totalDoctorsText, label);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 51 is routed to setLabel; any other id returns false.
        if (51 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
