/*
 * Fills a month-year title, a product content layout and a no-data include from a
 * TargetAchievementViewModel. setViewModel and the two LiveData handlers set bits in mDirtyFlags
 * and request a rebind. executeBindings then re-reads only the inputs whose mask meets those bits
 * and writes the results to the views. The sales-target list and the selected date are observed as
 * LiveData. The market-product switch is read only when the view model is set or everything is
 * invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.TextViewBinder;
import app.salestarget.ui.TargetAchievementViewModel;
import app.util.CommonUtils;
import app.util.DateUtils;

public class MarketSalesTargetBinding extends ImageListBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 to 2 for tagged views, 3 for the no_data_layout include under the slot-2
        // layout, 4 and 5 for the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {com.dalveno.seliconPlus.everest.R.layout.no_data_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.action_filter, 4);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.ll_product_data, 5);
    }

    // views
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final BooleanFlagBinding noDataInclude;
    /**
     * Pending-work bits: 0x1 targets LiveData, 0x2 date LiveData, 0x4 view model, 0x8 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;


    public MarketSalesTargetBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MarketSalesTargetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots match cases 0 and 1 in onFieldChange; the filter image from slot 4
        // and the product layout from slot 5 go to the superclass.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
        );
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.noDataInclude = (BooleanFlagBinding) bindings[3];
        setContainedBinding(this.noDataInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone passes every mask in executeBindings (0xf, 0xd, 0xc, 0xe), so a full
            // invalidation recomputes the title, the visibility and the no-data flag together.
            mDirtyFlags = 0x8L;
        }
        noDataInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noDataInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noDataInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable TargetAchievementViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 182 is the id that setVariable routes to this method.
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the targets LiveData and slot 1 the date LiveData, as registered in
        // executeBindings; each handler reacts only to field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeSalesTargets((androidx.lifecycle.LiveData<java.util.List<com.dalveno.generic.dto.MarketProductSalesTargetDTO>>) object, fieldId);
            case 1 :
                return onChangeDate((androidx.lifecycle.LiveData<java.util.Calendar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSalesTargets(androidx.lifecycle.LiveData<java.util.List<com.dalveno.generic.dto.MarketProductSalesTargetDTO>> LiveDataSalesTargets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDate(androidx.lifecycle.LiveData<java.util.Calendar> LiveDataDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        androidx.lifecycle.LiveData<java.util.List<com.dalveno.generic.dto.MarketProductSalesTargetDTO>> liveDataSalesTargets = null;
        java.util.List<com.dalveno.generic.dto.MarketProductSalesTargetDTO> salesTargetsGetValue = null;
        boolean viewModelIsMarketProductEnabled = false;
        java.lang.String titleViewAndroidStringStringDateFormatDateUtilsFormatMonthYearViewModelGetSelectedDateGetValue = null;
        androidx.lifecycle.LiveData<java.util.Calendar> viewModelSelectedDate = null;
        boolean salesTargetsGetValueNotEmpty = false;
        java.util.Calendar viewModelSelectedDateGetValue = null;
        TargetAchievementViewModel viewModel = this.viewModel;

        // Example: the date LiveData emits and sets 0x2; 0x2 & 0xd and 0x2 & 0xc are 0, while 0x2
        // & 0xe is 2, so only the title is reformatted.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is the targets, view model and full-invalidation bits together.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.productSalesTargets
                    liveDataSalesTargets = viewModel.getProductSalesTargets();
                }
                // Registering again on each pass keeps slot 0 on the current view model's
                // LiveData, or on null when there is none.
                updateLiveDataRegistration(0, liveDataSalesTargets);


                if (liveDataSalesTargets != null) {
                    // read viewModel.productSalesTargets.getValue()
                    salesTargetsGetValue = liveDataSalesTargets.getValue();
                }


                // read CommonUtils.isNotEmpty(viewModel.productSalesTargets.getValue())
                salesTargetsGetValueNotEmpty = CommonUtils.isNotEmpty(salesTargetsGetValue);
            }
            // isMarketProductEnabled is a plain getter with no observable slot, so a change in it
            // shows only after setViewModel or invalidateAll sets 0x4 or 0x8.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.marketProductEnabled
                    viewModelIsMarketProductEnabled = viewModel.isMarketProductEnabled();
                }
            }
            // With no view model or no date, formatMonthYear receives null.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedDate
                    viewModelSelectedDate = viewModel.getSelectedDate();
                }
                updateLiveDataRegistration(1, viewModelSelectedDate);


                if (viewModelSelectedDate != null) {
                    // read viewModel.selectedDate.getValue()
                    viewModelSelectedDateGetValue = viewModelSelectedDate.getValue();
                }


                // read DateUtils.formatMonthYear(viewModel.selectedDate.getValue())
                titleViewAndroidStringStringDateFormatDateUtilsFormatMonthYearViewModelGetSelectedDateGetValue = DateUtils.formatMonthYear(viewModelSelectedDateGetValue);
            }
        }
        // The output masks repeat the input masks, so a view is written only in passes where its
        // value above was recomputed and not left at its null or false default.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBinder.bindText(this.titleView, titleViewAndroidStringStringDateFormatDateUtilsFormatMonthYearViewModelGetSelectedDateGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBinder.setVisibilityByFlag(this.contentLayout, viewModelIsMarketProductEnabled);
        }
        // The include receives whatever CommonUtils.isNotEmpty reports for the current list.
        if ((dirtyFlags & 0xdL) != 0) {

            this.noDataInclude.setFlag(salesTargetsGetValueNotEmpty);
        }
        // The include runs its own pending work after its flag has been set in this pass.
        executeBindingsOn(noDataInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (182 == variableId) {
            setViewModel((TargetAchievementViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
