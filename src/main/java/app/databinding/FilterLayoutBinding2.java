/*
 * Binds a filter layout whose content area includes a top action-button layout and a spinner
 * layout, held by the base class as headerSection and footerSection. Dirty bits record what needs
 * rebinding: 0x1 or 0x2 when an included binding reports a change, and 0x4 after invalidateAll.
 * executeBindings takes and clears the bits, writes the sales-center string into the footer only
 * when 0x4 is set, then runs both included bindings. Invalidation and the lifecycle owner are
 * passed down to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalveno.seliconPlus.everest.R;

public class FilterLayoutBinding2 extends BaseTwoIncludesBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // Index 1, the content layout, includes the top layout at index 2 and the spinner layout
        // at index 3, giving the four views that mapBindings is told to expect.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(1,
                new String[]{"filter_top_layout", "filter_spinner_layout"},
                new int[]{2, 3},
                new int[]{R.layout.filter_top_layout, R.layout.filter_spinner_layout});
        viewsWithIds = null;
    }

    private long dirtyFlags = -1L;
    private final ScrollView scrollView;
    private final LinearLayout contentLayout;

    public FilterLayoutBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private FilterLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the two included bindings observed-field ids 0 and 1,
        // which onFieldChange maps back to them.
        super(bindingComponent, root, 2, (ActionButtonBinding) bindings[2], (SpinnerFieldBinding) bindings[3]);
        setContainedBinding(headerSection);
        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        setContainedBinding(footerSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The included bindings are checked outside the lock; a pending change in either one makes
        // this binding pending too.
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        headerSection.invalidateAll();
        footerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerSection.setLifecycleOwner(lifecycleOwner);
        footerSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopLayout((ActionButtonBinding) object, fieldId);
            case 1:
                return onChangeSpinnerLayout((SpinnerFieldBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopLayout(ActionButtonBinding TopLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpinnerLayout(SpinnerFieldBinding SpinnerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock lets a change made during the pass set fresh bits for
        // the next one. Example: flags 0x5 write the footer text because 0x4 is set, while 0x1
        // alone does not.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            footerSection.setSelectedValue(getRoot().getResources().getString(R.string.sales_center));
        }
        executeBindingsOn(headerSection);
        executeBindingsOn(footerSection);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is reported as not set.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
