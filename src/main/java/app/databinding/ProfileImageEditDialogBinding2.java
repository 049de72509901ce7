/*
 * Concrete binding for a profile image edit dialog that has no bound variables; it only maps its
 * views and hands them to the superclass. A title text, a cancel image and camera and gallery
 * layouts are found by id, and the root ConstraintLayout by its tag. The dirty-flag bookkeeping
 * still runs, but executeBindings has nothing to write and only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public class ProfileImageEditDialogBinding2 extends ProfileImageEditDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers here are indexes into the array mapBindings fills, which the constructor
        // then reads; slot 0 is left for the root.
        sparseIntArray.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.iv_cancel, 2);
        sViewsWithIds.put(R.id.ll_camera, 3);
        sViewsWithIds.put(R.id.ll_gallery, 4);
    }

    public ProfileImageEditDialogBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProfileImageEditDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in the order image, camera layout, gallery layout, title,
        // which differs from their slot order 2, 3, 4, 1.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough since nothing else is tracked; hasPendingBindings reports
            // true from here until the next executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
