/*
 * Binds a sales-target screen to a TargetAchievementViewModel: a month-year date label, a product
 * list container, two target views and an included no-data layout. Three LiveData sources from the
 * model (target list, selected date and a market flag) are observed at local ids 0, 1 and 2, and
 * each change sets its own dirty bit (0x1, 0x2 or 0x4). setModel sets 0x8 and invalidateAll sets
 * 0x10. executeBindings fetches and re-registers only the sources whose own bit, the model bit or
 * the invalidate bit is set, updates only the views that depend on them, and then runs the
 * included layout's pass.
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

import app.binding.BindingAdapters;
import app.salestarget.ui.TargetAchievementViewModel;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.MarketProductSalesTargetDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

public class ProductSalesTargetBinding extends SingleLayoutBinding4 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        // There are seven slots. The LinearLayout in slot 2 includes no_data_layout, whose binding
        // fills slot 5, and ll_product_data fills slot 6.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(2, new String[]{"no_data_layout"}, new int[]{5}, new int[]{R.layout.no_data_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_product_data, 6);
    }

    private long dirtyFlags = -1L;
    private final ScrollView scrollContainer;
    private final LinearLayout productListContainer;
    /**
     * Included binding that receives the empty-list flag. It is registered as a child, and its
     * pass runs at the end of this binding's pass.
     */
    private final BooleanFlagBinding noDataLayout;

    public ProductSalesTargetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private ProductSalesTargetBinding(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // 3 is the number of observed LiveData sources, which matches the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3, (LinearLayout) bindings[6]);
        this.scrollContainer = (ScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.dateView = (TextView) bindings[1];
        this.dateView.setTag(null);
        this.productListContainer = (LinearLayout) bindings[2];
        this.productListContainer.setTag(null);
        this.noDataLayout = (BooleanFlagBinding) bindings[5];
        setContainedBinding(this.noDataLayout);
        this.targetValueView = (TextView) bindings[3];
        this.targetValueView.setTag(null);
        this.targetValueSecondView = (View) bindings[4];
        this.targetValueSecondView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Each handler reacts only to field id 0 and returns true, so the framework schedules a
     * rebind.
     */
    private boolean onChangeVmDateLiveData(LiveData<Calendar> vmDateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFlagLiveData(LiveData<Boolean> vmFlagLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTargetListLiveData(LiveData<List<MarketProductSalesTargetDTO>> vmTargetListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must match the local id passed to updateLiveDataRegistration in
        // executeBindings; otherwise the wrong dirty bit is set.
        switch (localFieldId) {
            case 0:
                return onChangeVmTargetListLiveData((LiveData<List<MarketProductSalesTargetDTO>>) object, fieldId);
            case 1:
                return onChangeVmDateLiveData((LiveData<Calendar>) object, fieldId);
            case 2:
                return onChangeVmFlagLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the owner too, so LiveData it observes can deliver updates.
        this.noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(TargetAchievementViewModel vm) {
        // Only the reference is stored here; the model's LiveData sources are picked up on the
        // next pass through updateLiveDataRegistration.
        this.viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // 182 is also the id that setVariable accepts for the model.
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (182 == variableId) {
            setModel((TargetAchievementViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TargetAchievementViewModel vm = this.viewModel;
        Boolean vmFlagLiveDataGetValue = null;
        String formattedDate = null;
        boolean vmFlagBoolean = false;
        boolean targetListEmpty = false;

        // 0x1f is the union of all five bits. Each inner mask adds 0x8 and 0x10 to one source bit,
        // so a new model or a full invalidate refreshes every source. For example, a date change
        // alone gives 0x2, which passes 0x1a but not 0x19 or 0x1c, so only the date label is
        // rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<List<MarketProductSalesTargetDTO>> vmTargetListLiveData = null;
                if (vm != null) {
                    vmTargetListLiveData = vm.getProductSalesTargets();
                }
                // Registering on each pass moves the observer to whatever LiveData the model now
                // returns, or drops it when the model or the source is null.
                updateLiveDataRegistration(0, vmTargetListLiveData);

                // A null model, source or list counts as empty, so the no-data layout is flagged
                // in each of those cases.
                targetListEmpty = CommonUtils.isListNullOrEmpty(
                        vmTargetListLiveData != null ? vmTargetListLiveData.getValue() : null);
            }
            // This value comes from a plain method, not from LiveData, so it refreshes only on a
            // new model or an invalidate (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {
                if (vm != null) {
                    vmFlagBoolean = vm.isMarketAndProductEnabled();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Calendar> vmDateLiveData = null;
                if (vm != null) {
                    vmDateLiveData = vm.getSelectedDate();
                }
                updateLiveDataRegistration(1, vmDateLiveData);

                // The Calendar may be null here, and DateUtils.formatMonthYear receives it as it
                // is.
                formattedDate = DateUtils.formatMonthYear(vmDateLiveData != null ? vmDateLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Boolean> vmFlagLiveData = null;
                if (vm != null) {
                    vmFlagLiveData = vm.getMultipleProductMarketsFlag();
                }
                updateLiveDataRegistration(2, vmFlagLiveData);

                if (vmFlagLiveData != null) {
                    // Stays null when the model or the source is null, and that null Boolean goes
                    // straight to setVisibilityByFlag.
                    vmFlagLiveDataGetValue = vmFlagLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.bindText(this.dateView, formattedDate);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setVisibilityByFlag(this.productListContainer, vmFlagBoolean);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.noDataLayout.setFlag(targetListEmpty);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Both target views take the same flag value.
            BindingAdapters.setVisibilityByFlag(this.targetValueView, vmFlagLiveDataGetValue);
            BindingAdapters.setVisibilityByFlag(this.targetValueSecondView, vmFlagLiveDataGetValue);
        }
        // Runs the child's pass after setFlag, so the no-data layout reflects the new value in
        // this same pass.
        ViewDataBinding.executeBindingsOn(noDataLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending child also counts as pending for this binding.
        if (this.noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the invalidate bit, and every mask in executeBindings includes it, so the
            // next pass rebinds everything.
            dirtyFlags = 0x10L;
        }
        this.noDataLayout.invalidateAll();
        requestRebind();
    }

    /**
     * The bound views, assigned in the constructor from slots 1, 3 and 4.
     */
    private final TextView dateView;
    private final TextView targetValueView;
    private final View targetValueSecondView;
}
