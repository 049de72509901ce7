/*
 * Binds a scrolling screen that holds an included chemist layout and a fragment container to a
 * ChemistViewModel. setItem, changes to the model's selected-chemist LiveData and changes to the
 * included layout each set their own dirty bit. executeBindings then pushes the selected
 * OrderRecord into the included layout. It shows the fragment container only when both segments
 * and sub-segments are enabled. LiveData updates reach onFieldChange only after a lifecycle owner
 * is set, and setLifecycleOwner passes that owner on to the included layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.chemist.ui.ChemistViewModel;
import app.model.OrderRecord;

import com.dalveno.seliconPlus.everest.R;

public class ChemistSubmitBinding extends FragmentHostBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includes;
        // The chemist layout is included inside slot 1, the content container, and its binding
        // lands in slot 3.
        includes.setIncludes(1, new String[]{"chemist_layout"}, new int[]{3}, new int[]{R.layout.chemist_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The submit button has no binding expression, so it is found by id into slot 4.
        sparseIntArray.put(R.id.btn_submit, 4);
    }

    private long mDirtyFlags = -1L;
    private final ScrollView mScrollRoot;
    private final LinearLayout mContentContainer;

    public ChemistSubmitBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChemistSubmitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 is the selected-chemist LiveData and index 1 is the included
        // chemist layout.
        super(bindingComponent, root, 2, (Button) bindings[4], (ProductItemBinding5) bindings[3], (FragmentContainerView) bindings[2]);
        // Registers the included binding as a child so that its pending work runs together with
        // this binding.
        setContainedBinding(this.toolbar);
        this.mScrollRoot = (ScrollView) bindings[0];
        this.mScrollRoot.setTag(null);
        this.mContentContainer = (LinearLayout) bindings[1];
        this.mContentContainer.setTag(null);
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // In both handlers below, field id 0 means the observed object itself changed; any
                // other id is ignored.
                return onChangeViewModelData((LiveData<OrderRecord>) object, fieldId);
            case 1:
                return onChangeChemistLayout((ProductItemBinding5) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelData(LiveData<OrderRecord> ViewModelData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 means the selected chemist value changed.
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeChemistLayout(ProductItemBinding5 ChemistLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is in neither mask that executeBindings reads. It only marks the binding as
            // pending, which leads to the child bindings being executed.
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setItem(ChemistViewModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 4 means a new view model was set.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean subSegmentVisibleFlag;
        boolean segmentVisibleFlag;
        OrderRecord selectedChemistValue;
        OrderRecord selectedChemistValue2 = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChemistViewModel item2 = this.item;
        // Mask 13 is bits 1, 4 and 8 (LiveData value, item and invalidateAll). Mask 12 is bits 4
        // and 8, the only cases in which the segment flags are read again.
        if ((dirtyFlags & 13L) != 0) {
            if ((dirtyFlags & 12) != 0) {
                segmentVisibleFlag = item2 != null ? item2.isSegmentEnabled() : false;
                if ((dirtyFlags & 12) != 0) {
                    // 32 marks segments enabled, 16 disabled
                    if (segmentVisibleFlag) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
            } else {
                segmentVisibleFlag = false;
            }
            // Registering again at local field 0 moves observation to the current item's LiveData;
            // a null item passes null and drops the old observation.
            LiveData<OrderRecord> selectedChemist = item2 != null ? item2.getSelectedChemist() : null;
            updateLiveDataRegistration(0, selectedChemist);
            if (selectedChemist != null) {
                selectedChemistValue2 = selectedChemist.getValue();
            }
            selectedChemistValue = selectedChemistValue2;
        } else {
            segmentVisibleFlag = false;
            selectedChemistValue = null;
        }
        // Bit 32 is set above only when segments are enabled, so the sub-segment flag is read only
        // then. For example, segments off sets bit 16 and leaves the container hidden whatever the
        // sub-segment flag is.
        if ((32 & dirtyFlags) != 0 && item2 != null) {
            subSegmentVisibleFlag = item2.isSubSegmentEnabled();
        } else {
            subSegmentVisibleFlag = false;
        }
        // Segment true and sub-segment true give true. A bind caused only by bit 1 gives false
        // here, but the visibility call below is also gated by mask 12, so the container keeps its
        // current state.
        boolean subSegmentVisible = ((dirtyFlags & 12) == 0 || !segmentVisibleFlag) ? false : subSegmentVisibleFlag;
        if ((dirtyFlags & 13) != 0) {
            this.toolbar.setProductItem(selectedChemistValue);
        }
        if ((dirtyFlags & 12) != 0) {
            TextViewBinder.setVisibilityByFlag(this.fragmentContainer, subSegmentVisible);
        }
        // Runs the included layout's pending bindings after the new value has been pushed into it.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending when the included layout has its own work queued.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 stands for a full rebind and is in both masks, so every view is set again; the
            // child is invalidated as well.
            this.mDirtyFlags = 8L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setItem((ChemistViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
