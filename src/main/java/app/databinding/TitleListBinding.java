/*
 * Wraps an included title_list_layout, bound as an ImageLabelBinding, in a LinearLayout root. It
 * sets the included label to the market string and the included selected state from the flag
 * field. Invalidation, pending checks and each binding pass are forwarded to the included binding,
 * and the included binding's own pass runs at the end of this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public class TitleListBinding extends FlagBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        // There are two slots: the root in slot 0 includes title_list_layout, whose binding goes
        // to slot 1, so no id map is needed.
        includes = new ViewDataBinding.IncludedLayouts(2);
        includes.setIncludes(0, new String[]{"title_list_layout"}, new int[]{1}, new int[]{R.layout.title_list_layout});
        viewIdMap = null;
    }

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public TitleListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    private TitleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageLabelBinding) bindings[1]);
        // Registers the included binding as a child so it follows this binding's rebinds.
        setContainedBinding(this.include);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 when local id 0 reports field 0. No mask in executeBindings tests 0x1, so the
     * bit only marks the binding pending until the next pass clears it.
     */
    private boolean onChangeVmTitleLiveData(ImageLabelBinding vmTitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmTitleLiveData((ImageLabelBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean flag = this.flag;

        // Only invalidateAll sets 0x4, so the label string is looked up once per invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.include.setLabel(getRoot().getResources().getString(R.string.market));
        }
        // 0x6 covers 0x4 and 0x2. dirtyFlags is private and nothing here sets 0x2, so the selected
        // state is pushed only after invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {
            this.include.setSelected(flag);
        }
        ViewDataBinding.executeBindingsOn(include);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The child is invalidated before requestRebind, so its pass in executeBindingsOn rebinds
        // everything.
        this.include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
