/*
 * Binds a filter screen made of two included layouts, a top filter layout and a spinner filter
 * layout, inside a scroll view and content layout, with no variables of its own. The static
 * includes table tells mapBindings to inflate both into slots 2 and 3 under the view in slot 1,
 * and the constructor attaches them as contained bindings of this one. executeBindings sets the
 * footer's selected value on a full rebind and then runs both included bindings;
 * hasPendingBindings, invalidateAll and setLifecycleOwner pass through to them as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalveno.seliconPlus.everest.R;

public class FilterScreenBinding2 extends HeaderFooterBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        // Four slots in total: 0 the scroll view root, 1 the content layout, 2 and 3 the two
        // includes; the first setIncludes argument names slot 1 as their parent.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(1
            , new String[]{"filter_top_layout", "filter_spinner_layout"}
            , new int[]{2, 3}
            , new int[]{R.layout.filter_top_layout, R.layout.filter_spinner_layout});
        // No view is located by id alone, so viewIds stays null.
        viewIds = null;
    }
    private long dirtyFlags = -1L;
    private final NestedScrollView scrollView;
    private final LinearLayout contentLayout;
    public FilterScreenBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIds));
    }
    private FilterScreenBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 2 matches the two slots onFieldChange handles.
        super(bindingComponent, view, 2
                , (ActionButtonBinding) bindings[2]
                , (SpinnerFieldBinding) bindings[3]
                );
        // setContainedBinding makes this binding the container of each include.
        setContainedBinding(this.headerInclude);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.footerInclude);
        setRootTag(view);
        invalidateAll();
    }
    /**
     * Bit 0x1 for a whole-object change (fieldId 0); the pass it schedules re-executes both
     * includes.
     */
    private boolean onChangeTopFilterLayout(ActionButtonBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same for the spinner include with bit 0x2.
     */
    private boolean onChangeSpinnerFilterLayout(SpinnerFieldBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopFilterLayout((ActionButtonBinding) object, fieldId);
            case 1 :
                return onChangeSpinnerFilterLayout((SpinnerFieldBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
        this.footerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x4 is set only by invalidateAll, so the common_quarter string is pushed into the
        // footer only on a full rebind, not when an include changes.
        if ((dirtyFlags & 0x4L) != 0) {
                this.footerInclude.setSelectedValue(getRoot().getResources().getString(R.string.common_quarter));
        }
        // The includes run after this binding's own step, so the selected value set above is bound
        // in the same pass.
        ViewDataBinding.executeBindingsOn(this.headerInclude);
        ViewDataBinding.executeBindingsOn(this.footerInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or either include reports pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit; both includes are invalidated too before this binding's
            // rebind is requested.
            dirtyFlags = 0x4L;
        }
        this.headerInclude.invalidateAll();
        this.footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is refused.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
