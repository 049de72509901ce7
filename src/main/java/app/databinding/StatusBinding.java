/*
 * Binds a LinearLayout with two text views and has no variables or binding logic. The static map
 * assigns the two view ids to slots 1 and 2, and the constructor hands them to the superclass.
 * Every rebind only clears the single pending bit.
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

import com.dalveno.seliconPlus.everest.R;

public class StatusBinding extends TwoTextBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_not_seen gets slot 1 and tv_current slot 2; slot 0 is the root layout.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        int resId = 0;
        sViewsWithIds.put(R.id.tv_not_seen, ++resId);
        sViewsWithIds.put(R.id.tv_current, ++resId);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public StatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (tv_current) is passed before slot 1 (tv_not_seen), so the superclass receives
        // them in reverse order of the map.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            // Bit 1 is the only flag, and executeBindings clears it without touching any view.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, so no variable can affect these views.
        boolean variableSet = true;
        return variableSet;
    }
}
