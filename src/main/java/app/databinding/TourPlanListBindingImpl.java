package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.dto.TourPlanDTO;

import java.util.Calendar;
import java.util.List;

import app.binding.TextViewBinder;
import app.todaystask.TaskCalendarViewModel;
import app.util.CommonUtils;

/**
 * Shows a month's tour plans: counts them, shows the date and switches the images, the list and
 * the included no-data view by loading state.
 */
public class TourPlanListBindingImpl extends ImageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The no-data include sits inside the LinearLayout at index 3 and takes slot 8.
        sIncludes.setIncludes(3, new String[] {"no_data_layout"}, new int[] {8}, new int[] {com.dalveno.seliconPlus.everest.R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.tv_title, 9);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.ll_icon, 10);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    @Nullable
    private final BooleanFlagBinding mboundView8;
    // variables
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TourPlanListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TourPlanListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed LiveData fields: tour plans (local id 0), calendar (1) and loading (2).
        super(bindingComponent, root, 3
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            );
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (BooleanFlagBinding) bindings[8];
        this.setContainedBinding(mboundView8);
        this.list.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included no-data binding's pending state counts as this binding's own.
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-refresh bit; every mask below includes it.
            mDirtyFlags = 0x10L;
        }
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable TaskCalendarViewModel Item) {
        this.mViewModel = Item;
        synchronized(this) {
            // Bit 0x8 means the view model changed, so all three LiveData sources are fetched and
            // registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTourPlans((LiveData<List<TourPlanDTO>>) object, fieldId);
            case 1 :
                return onChangeItemCalendar((LiveData<Calendar>) object, fieldId);
            case 2 :
                return onChangeItemLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value changed; the bits set are tour plans 0x1, calendar 0x2
     * and loading 0x4.
     */
    private boolean onChangeItemTourPlans(LiveData<List<TourPlanDTO>> ItemTourPlans, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemCalendar(LiveData<Calendar> ItemCalendar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemLoading(LiveData<Boolean> ItemLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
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
        TaskCalendarViewModel item = this.mViewModel;
        java.lang.Boolean itemLoadingGetValue = null;
        LiveData<List<TourPlanDTO>> itemTourPlans = null;
        int totalEvents = 0;
        List<TourPlanDTO> itemTourPlansGetValue;
        boolean noData;
        boolean loading;
        boolean doneLoading;
        Calendar itemCalendarGetValue;
        // 0x1f covers the three LiveData bits, the view model bit 0x8 and the full-refresh bit
        // 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the tour plan bit plus the item and full-refresh bits.
            long tourPlansFlags = dirtyFlags & 0x19L;
            if (tourPlansFlags != 0) {
                if (item != null) {
                    itemTourPlans = item.getTourPlans();
                } else {
                    itemTourPlans = null;
                }
                // Registering null drops any earlier observer, so a null item stops list updates.
                updateLiveDataRegistration(0, itemTourPlans);
                if (itemTourPlans != null) {
                    itemTourPlansGetValue = itemTourPlans.getValue();
                } else {
                    itemTourPlansGetValue = null;
                }
                // A null value and an empty list are both treated as no data.
                noData = CommonUtils.isNullOrEmpty(itemTourPlansGetValue);
                if (tourPlansFlags != 0) {
                    if (noData) {
                        // Derived bits: 0x100 means no data and 0x80 means a list is present;
                        // later steps read 0x80 to decide whether to take the list size.
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                noData = false;
                itemTourPlans = null;
                itemTourPlansGetValue = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Calendar> itemCalendar;
                if (item != null) {
                    itemCalendar = item.getCalendar();
                } else {
                    itemCalendar = null;
                }
                updateLiveDataRegistration(1, itemCalendar);
                if (itemCalendar != null) {
                    itemCalendarGetValue = itemCalendar.getValue();
                } else {
                    itemCalendarGetValue = null;
                }
            } else {
                itemCalendarGetValue = null;
            }
            long loadingFlags = dirtyFlags & 0x1dL;
            if (loadingFlags != 0) {
                LiveData<Boolean> itemLoading;
                if (item != null) {
                    itemLoading = item.getLoading();
                } else {
                    itemLoading = null;
                }
                updateLiveDataRegistration(2, itemLoading);
                if (itemLoading != null) {
                    itemLoadingGetValue = itemLoading.getValue();
                }
                // safeUnbox turns a null loading value into false.
                loading = safeUnbox(itemLoadingGetValue);
                if (loadingFlags != 0) {
                    if (loading) {
                        // Derived bits: 0x40 means loading and 0x20 means not loading.
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                doneLoading = (dirtyFlags & 0x1cL) != 0 ? !loading : false;
            } else {
                doneLoading = false;
                loading = false;
            }
        } else {
            doneLoading = false;
            loading = false;
            noData = false;
            itemLoadingGetValue = null;
            itemCalendarGetValue = null;
            itemTourPlansGetValue = null;
        }
        // When loading is set, the list is fetched and registered again even if its own bit was
        // clear, so noData is right for the no-data view.
        if ((dirtyFlags & 0x40L) != 0) {
            // the tour plan list is needed again to decide the no-data view while loading
            LiveData<List<TourPlanDTO>> tourPlans = item != null ? item.getTourPlans() : itemTourPlans;
            updateLiveDataRegistration(0, tourPlans);
            if (tourPlans != null) {
                itemTourPlansGetValue = tourPlans.getValue();
            }
            noData = CommonUtils.isNullOrEmpty(itemTourPlansGetValue);
            if ((dirtyFlags & 0x19L) != 0) {
                if (noData) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        long noDataFlags = 0x1dL & dirtyFlags;
        // The no-data view shows only while loading and the list is empty or null; when not
        // loading it is always hidden.
        boolean showNoData = noDataFlags != 0 && loading ? noData : false;
        // Size is read only when bit 0x80 (list present) is set; otherwise the count is 0, so 3
        // plans show "3" and a null list shows 0.
        int listSize = (dirtyFlags & 0x80L) != 0 && itemTourPlansGetValue != null ? itemTourPlansGetValue.size() : 0;
        long totalEventsFlags = dirtyFlags & 0x19L;
        if (totalEventsFlags != 0 && !noData) {
            totalEvents = listSize;
        }
        if ((0x1cL & dirtyFlags) != 0) {
            // The boxed loading value is passed as is, so the binder gets null when the LiveData
            // has no value.
            TextViewBinder.setVisibilityByFlag(this.imageOne, itemLoadingGetValue);
            TextViewBinder.setVisibilityByFlag(this.imageTwo, doneLoading);
            TextViewBinder.setVisibilityByFlag(this.list, itemLoadingGetValue);
        }
        if (noDataFlags != 0) {
            mboundView8.setFlag(showNoData);
        }
        if (totalEventsFlags != 0) {
            TextViewBinder.bindIntegerText(this.nameText, totalEvents);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The same Calendar feeds both the date text and the year text; it may be null when
            // there is no item or no value.
            TextViewBinder.bindDateValue(this.codeText, itemCalendarGetValue);
            TextViewBinder.bindYearDate(this.statusText, itemCalendarGetValue);
        }
        // The include is flushed on every pass, even when nothing here changed.
        executeBindingsOn(mboundView8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((TaskCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
