package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

/**
 * Binds the tour-plan accompany form; loadingLayout is shown only when accompanies are non-empty,
 * viewModel.empty is true and viewModel.loading is true.
 */
public class TourPlanAccompanyBindingImpl extends ScrollFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 2 in the bindings array; mapBindings fills slots by these indices, so they must
        // match the casts in the private constructor.
        sViewsWithIds.put(R.id.tv_route_with_count, 2);
        sViewsWithIds.put(R.id.ll_accompany_data, 3);
        sViewsWithIds.put(R.id.btn_done, 4);
    }

    public TourPlanAccompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 scroll view, 1 loading layout, 2 to 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TourPlanAccompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the LiveData ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.bottomLayout.setTag(null);
        this.scrollContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidateAll bit; it lies inside mask 0x3f, so every dependent
                // branch in executeBindings runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setIncludedData((app.tourplan.v3.TourPlanAccompanyViewModel) variable);
        }
        else if (182 == variableId) {
            setIncludedViewModel((app.tourplan.v3.TourPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIncludedData(@Nullable app.tourplan.v3.TourPlanAccompanyViewModel Data) {
        this.includedData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 284 and 182 are the generated property ids for data and viewModel; the same ids are used
        // by other bindings in this package.
        notifyPropertyChanged(284);
        super.requestRebind();
    }
    @Override
    public void setIncludedViewModel(@Nullable app.tourplan.v3.TourPlanViewModel ViewModel) {
        this.includedViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataAccompanies((androidx.lifecycle.LiveData<java.util.List<com.dalveno.generic.dto.TourPlanAccompanyWithDTO>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 (the LiveData value itself) marks the field dirty; any other property id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAccompanies(androidx.lifecycle.LiveData<java.util.List<com.dalveno.generic.dto.TourPlanAccompanyWithDTO>> DataAccompanies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock so changes arriving during the rebind set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.dalveno.generic.dto.TourPlanAccompanyWithDTO>> dataAccompanies = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue1 = false;
        java.util.List<com.dalveno.generic.dto.TourPlanAccompanyWithDTO> dataAccompaniesGetValue = null;
        app.tourplan.v3.TourPlanAccompanyViewModel data = includedData;
        java.lang.Boolean viewModelLoadingGetValue = null;
        int dataAccompaniesGetValueSize = 0;
        boolean dataAccompaniesGetValueSizeInt0 = false;
        app.tourplan.v3.TourPlanViewModel viewModel = includedViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        boolean viewModelEmptyGetValue1 = false;
        boolean viewModelLoadingGetValue2 = false;
        java.lang.Boolean viewModelEmptyGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {

                if (data != null) {
                    // read data.accompanies
                    dataAccompanies = data.getAccompanies();
                }
                // Re-registers on every pass so the observer follows whichever LiveData data now
                // returns, or drops it when null.
                updateLiveDataRegistration(2, dataAccompanies);

                if (dataAccompanies != null) {
                    // read data.accompanies.getValue()
                    dataAccompaniesGetValue = dataAccompanies.getValue();
                }

                // read data.accompanies.getValue().size()
                dataAccompaniesGetValueSize = dataAccompaniesGetValue != null ? dataAccompaniesGetValue.size() : 0;
                // read (data.accompanies.getValue().size()) > (0)
                dataAccompaniesGetValueSizeInt0 = (dataAccompaniesGetValueSize) > (0);
            // Records which side of size > 0 was taken; 0x80 gates reading viewModel.empty below.
            if((dirtyFlags & 0x3fL) != 0) {
                if(dataAccompaniesGetValueSizeInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // viewModel.empty is only read, and only observed, when the list is non-empty.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.getEmpty();
                }
                updateLiveDataRegistration(1, viewModelEmpty);

                if (viewModelEmpty != null) {
                    // read viewModel.empty.getValue()
                    viewModelEmptyGetValue = viewModelEmpty.getValue();
                }

                // read viewModel.empty.getValue().booleanValue()
                viewModelEmptyGetValue1 = ViewDataBinding.safeUnbox(viewModelEmptyGetValue);
        }

        if ((dirtyFlags & 0x3fL) != 0) {

                // read (data.accompanies.getValue().size()) > (0) ? viewModelEmptyGetValue1 : false
                viewModelEmptyGetValue1 = (dataAccompaniesGetValueSizeInt0) ? viewModelEmptyGetValue1 : false;
            if((dirtyFlags & 0x3fL) != 0) {
                if(viewModelEmptyGetValue1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
                viewModelEmptyGetValue1 = false;
        }

        // 0x200 is set only when the list is non-empty and empty is true; otherwise loading stays
        // false and unobserved.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getEditable();
                }
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // read viewModel.loading.getValue().booleanValue()
                viewModelLoadingGetValue1 = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }

        if ((dirtyFlags & 0x3fL) != 0) {

                // read viewModelEmptyGetValue1 ? viewModelLoadingGetValue1 : false
                viewModelLoadingGetValue2 = (viewModelEmptyGetValue1) ? viewModelLoadingGetValue1 : false;
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: 3 accompanies, empty true, loading true shows the layout; 0 accompanies
            // hides it regardless of the flags.
            app.binding.BindingUtils.setVisibilityByFlag(this.bottomLayout, viewModelLoadingGetValue2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.empty
        flag 2 (0x4L): data.accompanies
        flag 3 (0x8L): data
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): data.accompanies.getValue().size() > 0 is false
        flag 7 (0x80L): data.accompanies.getValue().size() > 0 is true
        flag 8 (0x100L): accompanies present and viewModel.empty is false
        flag 9 (0x200L): accompanies present and viewModel.empty is true
    flag mapping end*/
}
