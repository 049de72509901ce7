/*
 * Binds a daily sales target screen to a TargetAchievementViewModel. It sets a month-year title
 * from the selected date, shows or hides the sales data block, sets the no-data include's flag
 * from the target list, and shows or hides a summary text and a divider from the
 * multiple-daily-markets flag. Three LiveData values are observed as local fields 0 to 2. Their
 * change callbacks, setViewModel and invalidateAll each set one bit in dirtyFlags. executeBindings
 * takes and clears those bits under the object lock, updates only the views whose mask overlaps
 * them, and ends with the no-data include's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;
import app.salestarget.ui.TargetAchievementViewModel;
import app.util.DateUtil;
import app.util.FlagUtil;

import com.dalveno.generic.dto.DailySalesTargetDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

public class DailySalesTargetBinding extends ListHolderBinding {

    /**
     * Seven binding slots: 0 to 4 are views in this layout, 5 is the included no-data binding, and
     * 6 is the view found by id.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The no_data_layout include sits inside the view in slot 2, the sales data layout, and
        // its binding is stored in slot 5.
        INCLUDES.setIncludes(2, new String[]{"no_data_layout"}, new int[]{5}, new int[]{R.layout.no_data_layout});
        // Maps ll_daily_sales_data to slot 6, which the constructor hands to the superclass as its
        // LinearLayout.
        VIEW_IDS.put(R.id.ll_daily_sales_data, 6);
    }

    private final ScrollView scrollRoot;
    private final BooleanFlagBinding noDataBinding;
    private final LinearLayout salesDataLayout;
    private final TextView titleText;
    private final TextView summaryText;
    private final View divider;
    /**
     * Dirty bits are 1 for the multiple-daily-markets flag, 2 for the selected date, 4 for the
     * daily targets, 8 for the view model and 16 for a full invalidate. invalidateAll at the end
     * of the constructor replaces the -1 start value.
     */
    private long dirtyFlags = -1L;

    public DailySalesTargetBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_IDS));
    }

    private DailySalesTargetBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 3 as the local field count, matching the three LiveData registrations in
        // executeBindings.
        super(bindingComponent, view, 3, (LinearLayout) bindings[6]);
        scrollRoot = (ScrollView) bindings[0];
        // Clears the tag mapBindings used to find this view; the same is done for each tagged view
        // below.
        scrollRoot.setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        salesDataLayout = (LinearLayout) bindings[2];
        salesDataLayout.setTag(null);
        noDataBinding = (BooleanFlagBinding) bindings[5];
        // Registers the include as a child binding; executeBindings runs its pending work after
        // setting its flag.
        setContainedBinding(noDataBinding);
        summaryText = (TextView) bindings[3];
        summaryText.setTag(null);
        divider = (View) bindings[4];
        divider.setTag(null);
        setRootTag(view);
        // Leaves only bit 16 set, so the first pass fills every view.
        invalidateAll();
    }

    /**
     * Handles local field 1, the selected date. fieldId 0 is a value change: it sets bit 2 and
     * returns true so a rebind follows. Any other fieldId is ignored.
     */
    private boolean onChangeDate(LiveData<Calendar> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, the daily target list. Bit 4 is covered only by the 0x1c mask, which
     * refreshes the target list and the no-data flag.
     */
    private boolean onChangeSalesTargets(LiveData<List<DailySalesTargetDTO>> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(TargetAchievementViewModel viewModel) {
        // mViewModel is declared in the superclass. Bit 8 is in every mask below, so a new view
        // model reloads all four bindings.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        // 182 is the same variable id that setVariable accepts for this view model.
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    /**
     * Handles local field 0, which executeBindings registers with the LiveData from
     * getMultipleDailyMarketsFlag; bit 1 refreshes the summary text and the divider.
     */
    private boolean onChangeLoading(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id used in updateLiveDataRegistration; ids outside 0 to 2
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeDate((LiveData<Calendar>) object, fieldId);
            case 2:
                return onChangeSalesTargets((LiveData<List<DailySalesTargetDTO>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this binding has no such variable.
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
            // The bits are copied and cleared together under the lock. A change arriving during
            // the pass therefore sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TargetAchievementViewModel viewModel = mViewModel;
        Boolean multipleDailyMarketsFlagGetValue = null;
        Calendar selectedDateGetValue = null;
        LiveData<Boolean> multipleDailyMarketsFlag = null;
        boolean dailySalesEnabled = false;
        boolean isDailySalesEnabled = false;
        LiveData<Calendar> selectedDate = null;
        String textToDisplay = null;
        boolean targetBindToView = false;
        LiveData<List<DailySalesTargetDTO>> dailyTargets = null;
        List<DailySalesTargetDTO> dailyTargetsGetValue = null;

        // 0x1f covers all five bits, and each block below recomputes only the values whose inputs
        // changed. For example, a selected date change sets bit 2: that overlaps 0x1a but not
        // 0x19, 0x18 or 0x1c, so only the title is recomputed and set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        multipleDailyMarketsFlag = viewModel.getMultipleDailyMarketsFlag();
                    }
                    // Registers the flag LiveData, or null when there is no view model, as local
                    // field 0, so its changes arrive through onFieldChange.
                    updateLiveDataRegistration(0, multipleDailyMarketsFlag);

                    if (multipleDailyMarketsFlag != null) {
                        multipleDailyMarketsFlagGetValue = multipleDailyMarketsFlag.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        selectedDate = viewModel.getSelectedDate();
                    }
                    updateLiveDataRegistration(1, selectedDate);

                if (selectedDate != null) {
                    // read selectedDate.getValue()
                    selectedDateGetValue = selectedDate.getValue();
                }


                // Called even when the date is null, which happens without a view model or before
                // the LiveData has a value.
                textToDisplay = DateUtil.formatMonthYear(selectedDateGetValue);
            }
            if ((dirtyFlags & 0x18L) != 0) {


                // This is a plain getter rather than LiveData, so it is read again only when the
                // view model is set or everything is invalidated (mask 0x18).
                if (viewModel != null) {
                    // read viewModel.isDailySalesEnabled()
                    isDailySalesEnabled = viewModel.isDailySalesEnabled();
                }


                dailySalesEnabled = isDailySalesEnabled;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        dailyTargets = viewModel.getDailyTargets();
                    }
                    updateLiveDataRegistration(2, dailyTargets);


                if (dailyTargets != null) {
                    // read dailyTargets.getValue()
                    dailyTargetsGetValue = dailyTargets.getValue();
                }

                    // FlagUtil.isEmpty receives null when there is no view model or no list yet;
                    // its result becomes the no-data include's flag.
                    targetBindToView = FlagUtil.isEmpty(dailyTargetsGetValue);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.setText(this.titleText, textToDisplay);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.setVisible(this.salesDataLayout, dailySalesEnabled);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                this.noDataBinding.setFlag(targetBindToView);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The boxed Boolean goes straight to setVisible and may be null under the same
            // conditions.
            BindingAdapters.setVisible(this.summaryText, multipleDailyMarketsFlagGetValue);
            BindingAdapters.setVisible(this.divider, multipleDailyMarketsFlagGetValue);
        }
        // Runs after setFlag so the include applies the new flag in this same pass.
        ViewDataBinding.executeBindingsOn(this.noDataBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own bits, so pending work in the no-data include also
        // counts.
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 16 alone lies in every mask, so this single bit forces
            // a full pass.
            this.dirtyFlags = 16;
        }
        // The include is invalidated as well, because its dirty bits are separate from this
        // binding's.
        noDataBinding.invalidateAll();
        requestRebind();
    }
}
