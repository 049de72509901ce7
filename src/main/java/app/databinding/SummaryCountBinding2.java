/*
 * Binds a layout made of an included summary count header above a recycler view, and accepts an
 * OrderListViewModel as its section variable. The header binding is the only child: its changes
 * raise bit 0x1, invalidateAll sets 0x4, and each pass clears the flags and only re-executes the
 * header. The recycler view is passed through the inherited constructor and gets no data from this
 * class.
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
import androidx.recyclerview.widget.RecyclerView;

import app.sfaorder.OrderListViewModel;

import com.dalveno.seliconPlus.everest.R;

public class SummaryCountBinding2 extends RecyclerListBinding15 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots are mapped: 0 is the root linear layout that also hosts the include, 1 the
        // summary count include, and 2 the recycler view found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0, new String[]{"summary_count_layout"},
                new int[]{1}, new int[]{R.layout.summary_count_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public SummaryCountBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SummaryCountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CardSummaryBindingBase) bindings[1]
                , (RecyclerView) bindings[2]
        );
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public void setSection(@Nullable OrderListViewModel Section) {
        // The section is only stored in the inherited field; no dirty bit is raised and no rebind
        // is requested here.
        this.section = Section;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 284 is accepted; any other id returns false.
        if (284 == variableId) {
            setSection((app.sfaorder.OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is handled, and a change reported from it with
        // fieldId 0 marks bit 0x1.
        switch (localFieldId) {
            case 0:
                return onChangeSummaryViewModel((CardSummaryBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSummaryViewModel(CardSummaryBindingBase SummaryViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Flags are reset without being read because no view here depends on them; the header
        // applies its own pending values.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
}
