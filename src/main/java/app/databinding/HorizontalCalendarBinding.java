/*
 * Holds a layout with two RecyclerViews and a LinearLayout root, and binds no variables or
 * observed fields. The constructor maps the views and clears the root's tag. Every rebind just
 * resets the single dirty bit, so the lists must be filled by outside code through the fields
 * inherited from TwoListBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;

public class HorizontalCalendarBinding extends TwoListBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDE;
    @Nullable
    private static final SparseIntArray VIEW_ID_SPARSE_ARRAY;
    @NonNull
    private final LinearLayout mRoot;
    private long mDirtyFlags;

    static {
        INCLUDE = null;
        VIEW_ID_SPARSE_ARRAY = new SparseIntArray();
        // rv_horizontal_calendar fills slot 1 and recycler_view fills slot 2; the constructor
        // passes slot 2 to super first.
        VIEW_ID_SPARSE_ARRAY.put(R.id.rv_horizontal_calendar, 1);
        VIEW_ID_SPARSE_ARRAY.put(R.id.recycler_view, 2);
    }

    public HorizontalCalendarBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 3 is the bindings array length: the root in slot 0 plus the two lists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDE, VIEW_ID_SPARSE_ARRAY));
    }

    private HorizontalCalendarBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 0 observed local fields, so onFieldChange is never given anything to handle.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it just makes hasPendingBindings report true until the next
            // pass.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no bound expressions, so clearing the flag is the whole pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable is declared, so every id is rejected.
        variableSet = false;
        return variableSet;
    }
}
