/*
 * Binds a monthly request screen to a YearMonth filter and a MonthlyWeekendViewModel. It fills the
 * month title, shows a chip group by the loading state, sets the visibility of an add button and a
 * selected-item panel, and writes two texts for the selected item. Each of the two setters and the
 * three LiveData observers sets its own dirty bit and requests a rebind, while invalidateAll sets
 * bit 0x20. executeBindings takes and clears the dirty word under the lock, reads only the model
 * parts whose bits are set, adds branch bits to its local copy, and then updates only the views
 * those bits touch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.model3.EntityRef;
import app.model3.YearMonth;
import weekend.MonthlyWeekendViewModel;

public class RequestsBinding extends MonthlyWeekendRequestListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five views are located by id into slots 7 to 11: the two chips, the edit icon and the two
     * RecyclerViews. Slots 0 to 6 come from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.chipMyRequests, 7);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.chipTeamRequests, 8);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.ivEditSubordinate, 9);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.rvMyRequests, 10);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.rvTeamRequests, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public RequestsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 3 reserves observer slots 0, 1 and 2 for the loading state,
     * refreshing and selected item LiveData. Slot 0 of the bindings array is the outer
     * ConstraintLayout kept here, and the other eleven slots go to the superclass in the order
     * listed.
     */
    private RequestsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.chip.ChipGroup) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.filterChipGroup.setTag(null);
        this.addButton.setTag(null);
        this.rootLayout.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Sets bit 0x8, which only the title update reads (mask 0x28), and announces property id 27.
     */
    @Override
    public void setFilterViewModel(@Nullable YearMonth FilterViewModel) {
        this.filterViewModel = FilterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10. Every mask in executeBindings includes 0x10, so a new view model recomputes
     * all the views and re-registers its LiveData. Property id 284 is announced.
     */
    @Override
    public void setDataViewModel(@Nullable MonthlyWeekendViewModel DataViewModel) {
        this.dataViewModel = DataViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed LiveData by its registration slot. Returning true lets the
     * base class schedule a rebind, and returning false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSelectedItem((androidx.lifecycle.LiveData<EntityRef>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-value change that a LiveData reports. Each of the three
     * handlers sets its own bit (0x1, 0x2 or 0x4) under the lock.
     */
    private boolean onChangeLoadingState(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> Refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedItem(androidx.lifecycle.LiveData<EntityRef> selectedItem, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YearMonth filterViewModel = this.filterViewModel;
        MonthlyWeekendViewModel dataViewModel = this.dataViewModel;
        java.lang.Boolean loadingState = null;
        boolean refreshingEnableTeamView = false;
        boolean selectedItemNotNull = false;
        java.lang.String selectedItemCode = null;
        java.lang.String selectedItemName = null;

        // Mask 0x37 joins the three LiveData bits, the view model bit and the invalidate bit, so a
        // filter-only change (0x8) skips this whole block.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<java.lang.Boolean> dataViewModelLoadingState = null;
                if (dataViewModel != null) {
                    // read dataViewModel.loadingState
                    dataViewModelLoadingState = dataViewModel.getLoadingState();
                }
                // Registering slot 0 on each pass moves the observation to the current LiveData.
                // With a null view model, null is registered and loadingState stays null.
                updateLiveDataRegistration(0, dataViewModelLoadingState);

                if (dataViewModelLoadingState != null) {
                    // read dataViewModel.loadingState.value
                    loadingState = dataViewModelLoadingState.getValue();
                }
            }
            // This block also runs on a refreshing change, so enableTeamView is read again then.
            // Its result adds local bit 0x80 when true or 0x40 when false.
            if ((dirtyFlags & 0x32L) != 0) {
                if (dataViewModel != null) {
                    // read dataViewModel.enableTeamView
                    refreshingEnableTeamView = dataViewModel.isEnableTeamView();
                }
                if(refreshingEnableTeamView) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Mask 0x36 includes the refreshing bit because the selected-item panel depends on
            // refreshing as well as on the item. A non-null item adds local bit 0x200, and a null
            // one adds 0x100.
            if ((dirtyFlags & 0x36L) != 0) {
                LiveData<EntityRef> dataViewModelSelectedItem = null;
                EntityRef selectedItem = null;
                if (dataViewModel != null) {
                    // read dataViewModel.selectedItem
                    dataViewModelSelectedItem = dataViewModel.getSelectedProduct();
                }
                updateLiveDataRegistration(2, dataViewModelSelectedItem);

                if (dataViewModelSelectedItem != null) {
                    // read dataViewModel.selectedItem.value
                    selectedItem = dataViewModelSelectedItem.getValue();
                }
                selectedItemNotNull = selectedItem != null;
                if(selectedItemNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // Code and name are read only when the item, the view model or an invalidate
                // changed (0x34), not on a refreshing-only change.
                if ((dirtyFlags & 0x34L) != 0 && selectedItem != null) {
                    // read dataViewModel.selectedItem.value.name
                    selectedItemName = selectedItem.getName();
                    // read dataViewModel.selectedItem.value.code
                    selectedItemCode = selectedItem.getCode();
                }
            }
        }

        boolean refreshing = false;
        boolean notRefreshing = false;
        // Refreshing is read only when a consumer needs it: the team view is on (0x80) or an item
        // is selected (0x200). For example, with the team view off and no item, bits 0x40 and
        // 0x100 are set, refreshing stays false, and slot 1 is not re-registered on that pass.
        if ((dirtyFlags & 0x280L) != 0) {
            LiveData<java.lang.Boolean> dataViewModelRefreshing = null;
            if (dataViewModel != null) {
                // read dataViewModel.refreshing
                dataViewModelRefreshing = dataViewModel.getRefreshing();
            }
            updateLiveDataRegistration(1, dataViewModelRefreshing);

            // read safeUnbox(dataViewModel.refreshing.value)
            refreshing = ViewDataBinding.safeUnbox(dataViewModelRefreshing != null ? dataViewModelRefreshing.getValue() : null);
            // notRefreshing is computed only when an item is selected. With no item it stays
            // false, so the panel is hidden whatever the refreshing value is.
            if ((dirtyFlags & 0x200L) != 0) {
                notRefreshing = !refreshing;
            }
        }

        // the add button needs the team view and refreshing; the selected item layout needs an item and no refreshing
        boolean addButtonVisible = (dirtyFlags & 0x32L) != 0 && refreshingEnableTeamView && refreshing;
        // Worked case after invalidateAll (0x20), with the team view on, an item selected and
        // refreshing true: addButtonVisible is true and selectedItemLayoutVisible is false. With
        // refreshing false, the two values swap.
        boolean selectedItemLayoutVisible = (dirtyFlags & 0x36L) != 0 && selectedItemNotNull && notRefreshing;

        if ((dirtyFlags & 0x31L) != 0) {
                // loadingState may be null here when there is no view model or the LiveData has no
                // value yet.
                TextViewBinder.setVisibilityByFlag(this.filterChipGroup, loadingState);
        }

        if ((dirtyFlags & 0x32L) != 0) {
                TextViewBinder.setVisibilityByFlag(this.addButton, addButtonVisible);
        }

        if ((dirtyFlags & 0x36L) != 0) {
                TextViewBinder.setVisibilityByFlag(this.rootLayout, selectedItemLayoutVisible);
        }

        if ((dirtyFlags & 0x28L) != 0) {
                TextViewBinder.bindMonthYear(this.titleText, filterViewModel);
        }

        // The code goes to subtitleText and the name to emptyText. A null item sets both to null.
        if ((dirtyFlags & 0x34L) != 0) {
                TextViewBindingAdapter.setText(this.subtitleText, selectedItemCode);
                TextViewBindingAdapter.setText(this.emptyText, selectedItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataViewModel.loadingState
        flag 1 (0x2L): dataViewModel.refreshing
        flag 2 (0x4L): dataViewModel.selectedItem
        flag 3 (0x8L): filterViewModel
        flag 4 (0x10L): dataViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): dataViewModel.enableTeamView is false
        flag 7 (0x80L): dataViewModel.enableTeamView is true
        flag 8 (0x100L): dataViewModel.selectedItem.value is null
        flag 9 (0x200L): dataViewModel.selectedItem.value is not null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 27 selects the filter and 284 the data view model; any other id returns false. A
        // value of the wrong type fails its cast.
        if (27 == variableId) {
            setFilterViewModel((YearMonth) variable);
        }
        else if (284 == variableId) {
            setDataViewModel((MonthlyWeekendViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
