/*
 * Shows a sales-target screen. A month title comes from the selected date, the sales-data
 * section's visibility from the view model, a no-data include from whether the target list is
 * empty, and an empty label and divider from a boolean LiveData. setViewModel, or setVariable with
 * id 182, sets bit 0x8. executeBindings observes three LiveData of the view model in slots 0 to 2;
 * their changes set bits 0x1, 0x2 and 0x4. Each view is recomputed only when its mask contains a
 * bit that changed. The included no-data binding is kept in step for lifecycle, invalidation,
 * pending checks and execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.salestarget.ui.TargetAchievementViewModel;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.MarketSalesTargetDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

public class SalesTargetBinding2 extends OrderBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The no_data_layout include sits inside slot 2, the LinearLayout, and its binding lands
        // in slot 5.
        sIncludes.setIncludes(2,
                new String[]{"no_data_layout"},
                new int[]{5},
                new int[]{R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        // ll_sales_data is found by id into slot 6, and that view is passed to the superclass. The
        // llSalesData field below takes slot 2 instead.
        sViewsWithIds.put(R.id.ll_sales_data, 6);
    }

    private long mDirtyFlags = -1L;
    // views
    private final ScrollView scrollRoot;
    private final TextView tvTitle;
    private final LinearLayout llSalesData;
    private final BooleanFlagBinding noDataBinding;
    private final TextView tvEmpty;
    private final View viewDivider;

    public SalesTargetBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SalesTargetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable fields, slots 0 to 2, one for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[6]
        );
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.llSalesData = (LinearLayout) bindings[2];
        this.llSalesData.setTag(null);
        this.noDataBinding = (BooleanFlagBinding) bindings[5];
        this.setContainedBinding(noDataBinding);
        this.tvEmpty = (TextView) bindings[3];
        this.tvEmpty.setTag(null);
        this.viewDivider = (View) bindings[4];
        this.viewDivider.setTag(null);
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
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is in every mask below, so a full rebind recomputes all four outputs. The
            // included binding is invalidated as well.
            mDirtyFlags = 0x10L;
        }
        noDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0:
                return onTargetsChanged((LiveData<List<MarketSalesTargetDTO>>) variable, variableId);
            case 1:
                return onDateChanged((LiveData<Calendar>) variable, variableId);
            case 2:
                return onLoadingChanged((LiveData<Boolean>) variable, variableId);
        }
        return false;
    }

    private boolean onTargetsChanged(LiveData<List<MarketSalesTargetDTO>> liveDataTargets, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onDateChanged(LiveData<Calendar> liveDataDate, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLoadingChanged(LiveData<Boolean> liveDataLoading, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(TargetAchievementViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (182 == variableId) {
            setViewModel((TargetAchievementViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TargetAchievementViewModel order = this.viewModel;
        Boolean loading1 = null;
        boolean targetsEmpty;
        String monthYeardate;
        boolean ordergetShowSalesData;
        // 0x1f is any bit at all. Each inner mask adds one LiveData bit to the view-model bit 0x8
        // and the full bit 0x10. For example, a date change sets only 0x2, so the targets and flag
        // LiveData are neither re-read nor re-registered.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<List<MarketSalesTargetDTO>> targets;
                if (order != null) {
                    targets = order.getMarketTargets();
                } else {
                    targets = null;
                }
                updateLiveDataRegistration(0, targets);
                // The empty test runs on the current list, or on null when the view model or its
                // LiveData is missing.
                targetsEmpty = CommonUtils.isEmpty(targets != null ? targets.getValue() : null);
            } else {
                targetsEmpty = false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Calendar> dateLiveData;
                if (order != null) {
                    dateLiveData = order.getSelectedDate();
                } else {
                    dateLiveData = null;
                }
                updateLiveDataRegistration(1, dateLiveData);
                monthYeardate = DateUtils.formatMonthYear(dateLiveData != null ? dateLiveData.getValue() : null);
            } else {
                monthYeardate = null;
            }
            // isMarketSalesEnabled is not observed. A change in it shows only after setViewModel
            // or invalidateAll sets 0x8 or 0x10; otherwise the value stays false.
            ordergetShowSalesData = (dirtyFlags & 0x18L) != 0 && order != null ? order.isMarketSalesEnabled() : false;
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Boolean> loading;
                if (order != null) {
                    loading = order.getMultipleMarketsFlag();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(2, loading);
                // loading1 stays null when the LiveData is missing, and that null is what reaches
                // both visibility calls below.
                if (loading != null) {
                    loading1 = loading.getValue();
                }
            }
        } else {
            loading1 = null;
            monthYeardate = null;
            targetsEmpty = false;
            ordergetShowSalesData = false;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBinder.bindText(this.tvTitle, monthYeardate);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.llSalesData, ordergetShowSalesData);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The flag is handed to the included binding, which applies it when executeBindingsOn
            // runs at the end of this pass.
            noDataBinding.setFlag(targetsEmpty);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // One value drives both the empty label and the divider, so they always change
            // visibility together.
            TextViewBinder.setVisibilityByFlag(this.tvEmpty, loading1);
            TextViewBinder.setVisibilityByFlag(this.viewDivider, loading1);
        }
        executeBindingsOn(noDataBinding);
    }
}
