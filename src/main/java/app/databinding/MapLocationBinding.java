/*
 * Binds one boolean, the selected state, to a map location panel with two buttons. setSelected
 * stores it, sets dirty bit 0x1, reports property 129 and requests a rebind. executeBindings
 * copies and clears the flags under the lock. When 0x1 or the full-refresh bit 0x2 is set, it
 * enables the confirm button from the flag and passes the negated flag to setVisibilityByFlag for
 * the buttons layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

import app.binding.BindingAdapters;

public class MapLocationBinding extends ButtonFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_location_update, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }
    // views
    private final LinearLayout mapButtonsLayout;
    private final LinearLayout mapUpdateLayout;

    public MapLocationBinding(DataBindingComponent bindingComponent, View view) {
        // 5 slots: the two linear layouts at 0 and 1, a button at 2, and the map_location_update
        // and btn_cancel views at 3 and 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private MapLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[2]
            , (FrameLayout) bindings[3]
            );
        this.confirmButton.setTag(null);
        this.mapUpdateLayout = (LinearLayout) bindings[0];
        this.mapUpdateLayout.setTag(null);
        this.mapButtonsLayout = (LinearLayout) bindings[1];
        this.mapButtonsLayout.setTag(null);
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
            // 0x2 alone is enough, because the 0x3 mask in executeBindings includes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
        boolean selected = selectedFlag;
        long selectedFlags = dirtyFlags & 0x3L;
        // Example: after setSelected(true) the flags are 0x1, so selectedFlags is 1, the confirm
        // button is enabled and false goes to the buttons layout. With no bit set, the value is
        // false but unused.
        boolean notSelected = selectedFlags != 0 ? !selected : false;

        if (selectedFlags != 0) {
            this.confirmButton.setEnabled(selected);
            BindingAdapters.setVisibilityByFlag(this.mapButtonsLayout, notSelected);
        }
    }
    @Override
    public void setSelected(boolean Selected) {
        this.selectedFlag = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    // dirty flag: 0x1 selected, 0x2 everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (129 == variableId) {
            // The variable is cast to Boolean and unboxed, so a null value throws
            // NullPointerException; any other id returns false.
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
