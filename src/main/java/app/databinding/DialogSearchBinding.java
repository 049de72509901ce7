/*
 * Binds a dialog layout made of an included header, a search view, an add icon and a fragment
 * container, and keeps a ChemistListViewModel that no view here reads. The header is a nested
 * binding, so setLifecycleOwner, invalidateAll, hasPendingBindings and executeBindings each pass
 * on to it after handling this binding's own dirty bits. Of those bits, 0x1 marks a change
 * reported through field 0 and 0x4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalveno.seliconPlus.everest.R;

import app.chemist.ui.ChemistListViewModel;

public class DialogSearchBinding extends SearchFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The include sits under the root in slot 0; its binding fills slot 1 of the five-slot
        // array and is built from the dialog_top_layout layout.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0,
                new String[] {"dialog_top_layout"},
                new int[] {1},
                new int[] {R.layout.dialog_top_layout });

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.search_view, 2);
        viewIdMap.put(R.id.iv_chemist_add, 3);
        viewIdMap.put(R.id.fragment_container, 4);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public DialogSearchBinding(@NonNull DataBindingComponent _bindingComponent,
                               @NonNull View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 5,
                includes, viewIdMap));
    }

    private DialogSearchBinding(@NonNull DataBindingComponent _bindingComponent,
                                @NonNull View root, @NonNull Object[] _bindings) {

        // 1 is the number of observed local fields; field 0 is routed by onFieldChange to
        // onChangeSearch.
        super(_bindingComponent, root, 1,
                (DialogButtonsBinding2) _bindings[1],
                (android.widget.FrameLayout) _bindings[4],
                (android.widget.ImageView) _bindings[3],
                (androidx.appcompat.widget.SearchView) _bindings[2]);

        // Marks the header as contained in this binding so its rebinds run through this one.
        setContainedBinding(this.header);

        this.rootLayout = (android.widget.LinearLayout) _bindings[0];

        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int surrogate) {
        switch (localFieldId) {
            case 0:
                return onChangeSearch((DialogButtonsBinding2) object, surrogate);
        }
        return false;
    }

    private boolean onChangeSearch(@Nullable DialogButtonsBinding2 isHeaderSearch, int surrogate) {
        // Only a notification with property id 0 sets bit 0x1 and reports a change; other ids
        // return false.
        boolean isSurrogated = surrogate == 0;
        if (isSurrogated) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(@Nullable ChemistListViewModel model) {
        this.model = model;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Own bits are cleared without being read, since no view here depends on them.
            this.dirtyFlags = 0L;
        }

        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending header work counts as pending here even when this binding's bits are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }

        // The header is invalidated too, so a full refresh reaches its views.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setModel((ChemistListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
