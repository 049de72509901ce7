/*
 * Binds the subordinate selection layout, showing or hiding its allowance section from the view
 * model's loading LiveData. setViewModel stores the LoadingViewModel and requests a rebind.
 * executeBindings then registers that LiveData in observable slot 0 and applies its current value
 * to the allowance layout's visibility. Later LiveData changes come back through onFieldChange,
 * set bit 0x1 and trigger the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.monthlyallowance.LoadingViewModel;

import com.dalveno.seliconPlus.everest.R;

public class SubordinateSelectBinding extends SubordinateMonthlyAllowanceFragmentBinding {

    /**
     * No layouts are included. Slots 2 to 4 are found by id, and slots 0 and 1 by tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSelectedSubordinate, 2);
        sViewsWithIds.put(R.id.ivChangeSubordinate, 3);
        sViewsWithIds.put(R.id.fragment_container, 4);
    }

    private final LinearLayout container;
    private long dirtyFlags = -1L;

    public SubordinateSelectBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: root container 0, allowance layout 1, and the three id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SubordinateSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[2]
        );
        // allowanceLayout is the only view this binding updates.
        this.allowanceLayout.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelectedFlag((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectedFlag(LiveData<Boolean> SelectedFlag, int fieldId) {
        // fieldId 0 is a change in the LiveData value. It sets 0x1, which falls inside the 0x7
        // mask and reruns the visibility binding.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LoadingViewModel ViewModel) {
        // mViewModel is declared in the superclass. 0x2 marks the change, and 284 is the id that
        // setVariable also accepts.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoadingViewModel viewModel = this.mViewModel;
        // 0x7 covers a LiveData change (0x1), a view model change (0x2) and a full invalidation
        // (0x4), so any one of them rebinds.
        long viewModelFlags = dirtyFlags & 0x7L;

        // Stays null when there is no view model or no LiveData, and the null is passed on to the
        // visibility binder.
        Boolean selectedFlagGetValue = null;

        if (viewModelFlags != 0) {
            LiveData<Boolean> selectedFlag;
            if (viewModel != null) {
                selectedFlag = viewModel.getLoading();
            } else {
                selectedFlag = null;
            }
            // Registering on each pass keeps slot 0 tied to the current view model's LiveData;
            // null is passed when there is no view model.
            updateLiveDataRegistration(0, selectedFlag);

            if (selectedFlag != null) {
                selectedFlagGetValue = selectedFlag.getValue();
            }
        }
        if (viewModelFlags != 0) {
            TextViewBinder.setVisibilityByFlag(this.allowanceLayout, selectedFlagGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x7 mask, so a full invalidation always recomputes visibility.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 284 is recognised; every other id returns false.
        if (284 == variableId) {
            setViewModel((LoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
