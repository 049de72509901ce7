/*
 * Binds a SharedFilterViewModel to a scrolling filter screen built from four included layouts and
 * a fragment container. The only value bound here is the model's filterOpened LiveData, observed
 * as local field 2. Its value sets the visibility of actionView's root whenever it changes, the
 * item changes, or a full invalidate runs. The four included bindings share this binding's
 * lifecycle owner, invalidation, pending checks and execution pass. Their own change notifications
 * set bits 0x1, 0x2, 0x8 and 0x10 here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MarketFragmentBinding10 extends FragmentItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. The four includes sit under slot 1, the content LinearLayout, and
        // their bindings go into slots 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"filter_top_layout", "filter_status_layout", "filter_spinner_layout", "filter_month_year_layout"}
            , new int[] {2, 3, 4, 5}
            , new int[] {com.dalveno.seliconPlus.everest.R.layout.filter_top_layout, com.dalveno.seliconPlus.everest.R.layout.filter_status_layout, com.dalveno.seliconPlus.everest.R.layout.filter_spinner_layout, com.dalveno.seliconPlus.everest.R.layout.filter_month_year_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The fragment container has no binding tag and is found by id into slot 6.
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.market_fragment_container, 6);
    }
    // views
    private final androidx.core.widget.NestedScrollView mRootScroll;
    private final android.widget.LinearLayout mContentLayout;

    public MarketFragmentBinding10(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MarketFragmentBinding10(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: the four included layouts plus the filterOpened LiveData.
        super(bindingComponent, root, 5
            , (app.databinding.PairedSlotBindingBase) bindings[5]
            , (app.databinding.SpinnerBinding) bindings[3]
            , (app.databinding.ActionButtonBinding) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (app.databinding.SpinnerFieldBinding) bindings[4]
            );
        this.setContainedBinding(headerView);
        this.setContainedBinding(bodyView);
        this.setContainedBinding(footerView);
        this.mRootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mRootScroll.setTag(null);
        this.mContentLayout = (android.widget.LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.setContainedBinding(actionView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside the 0x64 mask, so visibility is rebound; it is also the only
                // bit that sets actionView's selected value.
                mDirtyFlags = 0x40L;
        }
        // Each included layout is invalidated as well, so a full refresh covers the whole screen.
        footerView.invalidateAll();
        bodyView.invalidateAll();
        actionView.invalidateAll();
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (bodyView.hasPendingBindings()) {
            return true;
        }
        if (actionView.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setItem(app.tadaclaim.SharedFilterViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // The id 182 sent to listeners is the same id setVariable matches.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData is observed through the lifecycle owner, so it is passed to every included
        // binding that may hold its own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        footerView.setLifecycleOwner(lifecycleOwner);
        bodyView.setLifecycleOwner(lifecycleOwner);
        actionView.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterSpinnerLayout((app.databinding.SpinnerFieldBinding) object, fieldId);
            case 1 :
                return onChangeFilterTopLayout((app.databinding.ActionButtonBinding) object, fieldId);
            case 2 :
                // Local field 2 is the slot that updateLiveDataRegistration(2, ...) fills in
                // executeBindings.
                return onChangeLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFilterStatusLayout((app.databinding.SpinnerBinding) object, fieldId);
            case 4 :
                return onChangeFilterMonthYearLayout((app.databinding.PairedSlotBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSpinnerLayout(app.databinding.SpinnerFieldBinding FilterSpinnerLayout, int fieldId) {
        // fieldId 0 is a change to the whole included binding. Bits 0x1, 0x2, 0x8 and 0x10 lie
        // outside both masks, so they only mark work pending; each child still runs at the end of
        // every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterTopLayout(app.databinding.ActionButtonBinding FilterTopLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Bit 0x4 is inside 0x64, so a new filterOpened value rewrites actionView's visibility on
        // the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterStatusLayout(app.databinding.SpinnerBinding FilterStatusLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterMonthYearLayout(app.databinding.PairedSlotBindingBase FilterMonthYearLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        java.lang.Boolean null_item_filterOpened_getValue = null;
        app.tadaclaim.SharedFilterViewModel item = this.item;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemFilterOpened = null;

        // 0x64 combines filterOpened (0x4), item (0x20) and full invalidate (0x40).
        if ((dirtyFlags & 0x64L) != 0) {


            if (item != null) {
                // read item.filterOpened
                itemFilterOpened = item.getFilterOpened();
            }
            // Registering null when the item or its LiveData is absent drops the observer on any
            // previous LiveData, so an old model stops driving this view.
            updateLiveDataRegistration(2, itemFilterOpened);


            if (itemFilterOpened != null) {
                // read item.filterOpened.getValue()
                null_item_filterOpened_getValue = itemFilterOpened.getValue();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            app.binding.TextViewBinder.setVisibilityByFlag(this.actionView.getRoot(), null_item_filterOpened_getValue);
        }
        // Runs only on invalidateAll, including the one in the constructor; setItem alone never
        // sets 0x40.
        if ((dirtyFlags & 0x40L) != 0) {

            this.actionView.setSelectedValue(getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.user_role));
        }
        // The four children run on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(footerView);
        ViewDataBinding.executeBindingsOn(bodyView);
        ViewDataBinding.executeBindingsOn(actionView);
        ViewDataBinding.executeBindingsOn(headerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterSpinnerLayout
        flag 1 (0x2L): filterTopLayout
        flag 2 (0x4L): item.filterOpened
        flag 3 (0x8L): filterStatusLayout
        flag 4 (0x10L): filterMonthYearLayout
        flag 5 (0x20L): item
        flag 6 (0x40L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 182 is accepted; any other id returns false.
        if (182 == variableId) {
            setItem((app.tadaclaim.SharedFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
