/*
 * Binds a banner in a ConstraintLayout with two TextViews, and has no variables or observed data.
 * The constructor maps three slots, passes the root and both texts to TextPairBinding4, and marks
 * everything dirty. executeBindings only clears that flag, so no text is set from this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public class UpgradeBannerBinding extends TextPairBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is tvUpgradeAvailable and slot 2 is tvTapToUpdate; slot 0 is the root.
        sViewsWithIds.put(R.id.tvUpgradeAvailable, 1);
        sViewsWithIds.put(R.id.tvTapToUpdate, 2);
    }

    private long dirtyFlags = -1L;

    public UpgradeBannerBinding(
        @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        3,
                        sIncludes,
                        sViewsWithIds));
    }

    private UpgradeBannerBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The texts reach the superclass in slot order 2 then 1, so tvTapToUpdate fills the
        // earlier parameter. Swapping the two would cross the two superclass fields.
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[1]);

        // rootLayout is the superclass field filled from slot 0; its mapping tag is cleared here.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
