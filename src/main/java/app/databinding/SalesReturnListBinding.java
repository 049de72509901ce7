/*
 * Binds a sales return list view model to a layout whose root holds a list-summary-count include
 * and a RecyclerView. The model's items LiveData is observed in slot 0. When the model, the list
 * or a full refresh marks the binding dirty, executeBindings reads the list's current size, passes
 * it to the include through setIntValue and then runs the include's binding. This class only hands
 * the RecyclerView to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.dto.dms.SalesReturnListDto;
import com.dalveno.seliconPlus.everest.R;

import app.domain.SalesReturnListViewModel;

import java.util.List;

public class SalesReturnListBinding extends RecyclerListBinding9 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * Dirty bits: 0x1 items LiveData, 0x2 summary include, 0x4 list model set, 0x8 full refresh.
     * The field starts at -1 until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    static {
        // Three slots: the root in slot 0 includes list_summary_count_layout into slot 1, and
        // recycler_view fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0,
                new String[]{"list_summary_count_layout"},
                new int[]{1},
                new int[]{R.layout.list_summary_count_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public SalesReturnListBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SalesReturnListBinding(final DataBindingComponent bindingComponent, final View root,
                                   final Object[] bindings) {
        // A local field count of 2 covers the items LiveData in slot 0 and the included binding in
        // slot 1.
        super(bindingComponent, root, 2, (IntegerValueBinding) bindings[1],
                (RecyclerView) bindings[2]);
        // Registers the include as a contained child so that it belongs to this binding.
        setContainedBinding(this.includedLayout);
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
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so a full refresh also rebinds the count view.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 284 goes to setListModel, which passes the same id to notifyPropertyChanged; other
        // ids return false.
        if (284 == variableId) {
            setListModel((SalesReturnListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSalesReturnList((LiveData<List<SalesReturnListDto>>) object, fieldId);
            case 1:
                return onChangeListSummaryCount((IntegerValueBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSalesReturnList(LiveData<List<SalesReturnListDto>> SalesReturnList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListSummaryCount(IntegerValueBinding ListSummaryCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setListModel(SalesReturnListViewModel ListModel) {
        this.listModel = ListModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SalesReturnListViewModel listModel = this.listModel;
        List<SalesReturnListDto> salesReturnListJavaLangObjectNull = null;
        int salesReturnListJavaLangObjectNullSize = 0;
        LiveData<List<SalesReturnListDto>> salesReturnList = null;

        // 0xd means list model, items or full refresh. Example: the items LiveData emits a list of
        // 7 entries, onChangeSalesReturnList sets 0x1, and 0x1 & 0xd is nonzero, so the size is 7
        // and setIntValue(7) runs. A null model, LiveData or list leaves the count at 0.
        if ((dirtyFlags & 0xdL) != 0) {
            if (listModel != null) {
                salesReturnList = listModel.getItems();
            }
            // Registering on each pass follows the current model's LiveData, and passing null
            // drops the earlier observer.
            updateLiveDataRegistration(0, salesReturnList);

            if (salesReturnList != null) {
                salesReturnListJavaLangObjectNull = salesReturnList.getValue();
            }

            if (salesReturnListJavaLangObjectNull != null) {
                salesReturnListJavaLangObjectNullSize = salesReturnListJavaLangObjectNull.size();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.includedLayout.setIntValue(salesReturnListJavaLangObjectNullSize);
        }
        // Runs after setIntValue so that the include applies the new count in this same pass.
        executeBindingsOn(includedLayout);
    }
}
