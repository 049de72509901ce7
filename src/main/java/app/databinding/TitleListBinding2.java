/*
 * Binds a layout whose root includes one title_list_layout, exposed as switchView. The label comes
 * from the market string resource and the selected state follows setChecked. Bit 0x1 is a change
 * reported by the included binding, 0x2 the checked value and 0x4 a full rebind. The included
 * binding shares this binding's lifecycle owner and is flushed at the end of every executeBindings
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalveno.seliconPlus.everest.R;

public class TitleListBinding2 extends ToggleBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(2);
        // The root at index 0 hosts the include, which mapBindings places at index 1; no views are
        // looked up by id.
        includes.setIncludes(0, new String[]{"title_list_layout"}, new int[]{1}, new int[]{R.layout.title_list_layout});
        viewsWithIds = null;
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags;

    public TitleListBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includes, viewsWithIds));
    }

    private TitleListBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 1 reserves one observed-field slot, which onFieldChange routes to onChangeTitle.
        super(dataBindingComponent, view, 1, (ImageLabelBinding) array[1]);
        this.dirtyFlags = -1L;
        this.setContainedBinding((ViewDataBinding) this.switchView);
        (this.rootLayout = (LinearLayout) array[0]).setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    private boolean onChangeTitle(final ImageLabelBinding imageLabelBinding, final int n) {
        // Only field id 0 sets bit 0x1; no mask in executeBindings tests that bit, so it just
        // keeps hasPendingBindings true until the next pass.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeTitle((ImageLabelBinding) o, n2);
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.switchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setChecked(final boolean checked) {
        this.mChecked = checked;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final boolean checked = this.mChecked;
        final long n = dirtyFlags & 0x6L;
        // The label is only set on a full rebind.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.switchView.setLabel(this.getRoot().getResources().getString(R.string.market));
        }
        // Mask 0x6 is checked or full rebind; setChecked alone gives 0x2, which updates the
        // selection without rewriting the label.
        if (n != 0x0L) {
            this.switchView.setSelected(checked);
        }
        ViewDataBinding.executeBindingsOn(this.switchView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.switchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, so both the label and the selection are rewritten,
            // and invalidates the include too.
            this.dirtyFlags = 4L;
        }
        this.switchView.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (186 == variableId) {
            // The Boolean is unboxed for setChecked, so a null value throws NullPointerException.
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
