/*
 * Binds a layout whose root LinearLayout includes image_add_layout and also holds a fragment
 * container and a submit button. The included binding is treated as a child: the lifecycle owner,
 * invalidation, pending checks and execution are all passed on to it. A full invalidation sets a
 * fixed label string on the child and shows its first icon. A change reported by the child only
 * marks this binding dirty, so the next pass re-executes the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalveno.seliconPlus.everest.R;

public class ImageAddFragmentBinding2 extends ButtonLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots are used: root 0, the included layout 1, the fragment container 2 and the
        // submit button 3. The include sits directly under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"image_add_layout"}, new int[]{1}, new int[]{R.layout.image_add_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.btn_submit, 3);
    }

    private final LinearLayout container;
    private long dirtyFlags = -1L;

    public ImageAddFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageAddFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[3]
                , (FrameLayout) bindings[2]
                , (ThreeIconBinding) bindings[1]
        );
        // Marks the included binding as contained by this one.
        this.setContainedBinding(imageAddLayout);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included binding; any other local field id is ignored.
                return onChangeImageLayout((ThreeIconBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeImageLayout(ThreeIconBinding ImageLayout, int fieldId) {
        // Only fieldId 0, a change to the whole child object, marks this binding dirty. Any other
        // field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same lifecycle owner so that it can observe on its own.
        this.imageAddLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, so the label and icon are applied on the first pass and
        // after each full invalidation. They are not reapplied when only the child changes (0x1).
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageAddLayout.setLabel(getRoot().getResources().getString(R.string.common_image));
            this.imageAddLayout.setFirstIconVisible(true);
        }
        // The child's pending bindings run in the same pass, so it never falls behind this
        // binding.
        ViewDataBinding.executeBindingsOn(this.imageAddLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child keeps this binding reporting pending work even when its own flags are
        // clear.
        if (imageAddLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The child is invalidated too, so it rebinds fully together with the parent.
        imageAddLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
