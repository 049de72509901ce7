/*
 * Concrete binding for a collection-filter screen that mirrors a view model's filter state into
 * three included layouts, two image views and a label. executeBindings registers observers on the
 * view model's LiveData and on the filter model it currently holds. A new value or a changed
 * property then sets dirty bits through onFieldChange. Each output refreshes only when its mask
 * matches, and every pass also flushes the three included bindings. A lifecycle owner must be set
 * for the LiveData to be observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.mpo.payment.CollectionFilterViewModel;
import app.mpo.payment.PaymentFilterModel;

import com.dalveno.generic.dto.MpoListDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class MarketFragmentBinding extends MonthlyAllowanceBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;

    private final NestedScrollView scrollView;
    private final LinearLayout contentLayout;

    static {
        // Nine slots; the three included layouts sit inside slot 1 and land in slots 5, 6 and 7,
        // in the same order as their names and resource ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{
                "filter_top_layout", 
                "filter_date_range_layout", 
                "filter_approval_layout"}, 
                new int[]{5, 6, 7}, new int[]{R.layout.filter_top_layout, 
                R.layout.filter_date_range_layout, R.layout.filter_approval_layout});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.market_fragment_container, 8);
    }

    public MarketFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private MarketFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 5 is the number of observed local fields, matching ids 0 to 4 in onFieldChange.
        super(bindingComponent, view, 5, 
                (SpinnerBinding2) bindings[7], 
                (CalendarRangeBinding3) bindings[6],
                (ActionButtonBinding) bindings[5],
                (ImageView) bindings[3],
                (ImageView) bindings[4], 
                (FragmentContainerView) bindings[8],
                (TextView) bindings[2]);
        
        // Attaches the included bindings to this one, so their rebind requests go through this
        // root binding.
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.filterLayout);
        setContainedBinding(this.summaryLayout);
        this.ivImageOne.setTag(null); // ImageView
        this.ivImageTwo.setTag(null); // ImageView

        this.scrollView = ((NestedScrollView) bindings[0]);
        this.scrollView.setTag(null); // NestedScrollView
        this.contentLayout = ((LinearLayout) bindings[1]);
        this.contentLayout.setTag(null); // LinearLayout
        this.tvLabel.setTag(null); // TextView
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int i2) {
        // Ids 1 and 4 are assigned by the registration calls in executeBindings: 1 is the
        // filter-state LiveData and 4 is the filter model it holds.
        switch (i) {
            case 0:
                return onChangeTopLayout((ActionButtonBinding) object, i2);
            case 1:
                return onChangeViewModelData((LiveData<PaymentFilterModel>) object, i2);
            case 2:
                return onChangeDateRangeLayout((CalendarRangeBinding3) object, i2);
            case 3:
                return onChangeApprovalLayout((SpinnerBinding2) object, i2);
            case 4:
                return onChangeViewModelItem((PaymentFilterModel) object, i2);
        }
        return false;
    }

    private boolean onChangeApprovalLayout(SpinnerBinding2 approvalLayout, int i) {
        // Bits 1, 4 and 8 from the included layouts appear in no mask in executeBindings; they
        // only mark this binding pending, so the next pass flushes the children.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags = (this.dirtyFlags | 8L);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateRangeLayout(CalendarRangeBinding3 dateRangeLayout, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags = (this.dirtyFlags | 4L);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItem(PaymentFilterModel item, int i) {
        // Id 0 is a whole-object change (bit 16, in every mask). Ids 75, 245 and 273 map to bits
        // 128, 256 and 64, which select the end-date, start-date and mpo outputs respectively.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags = (this.dirtyFlags | 16L);
            }
            return true;
        }
        if (i == 75) {
            synchronized (this) {
                this.dirtyFlags = (this.dirtyFlags | 128L);
            }
            return true;
        }
        if (i == 245) {
            synchronized (this) {
                this.dirtyFlags = (this.dirtyFlags | 256L);
            }
            return true;
        }
        if (i == 273) {
            synchronized (this) {
                this.dirtyFlags = (this.dirtyFlags | 64L);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelData(LiveData<PaymentFilterModel> data, int i) {
        if (i == 0) {
            synchronized (this) {
                // Bit 2 means the LiveData holds a new value, so executeBindings re-reads the item
                // and re-registers it.
                this.dirtyFlags = (this.dirtyFlags | 2L);
            }
            return true;
        }
        if (i == 273) {
            synchronized (this) {
                this.dirtyFlags = (this.dirtyFlags | 64L);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopLayout(ActionButtonBinding topLayout, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags = (this.dirtyFlags | 1L);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((CollectionFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included binding needs its own owner to observe the LiveData it binds, so the same
        // owner is forwarded to all three.
        super.setLifecycleOwner(lifecycleOwner);
        this.summaryLayout.setLifecycleOwner(lifecycleOwner);
        this.filterLayout.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(CollectionFilterViewModel collectionFilterViewModel) {
        this.viewModel = collectionFilterViewModel;
        synchronized (this) {
            // Bit 32 is in all four masks, so a new view model re-reads everything from its filter
            // state; 284 is also the id setVariable accepts.
            this.dirtyFlags = (this.dirtyFlags | 0x20L);
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        long j2;
        long j3;
        LiveData<PaymentFilterModel> liveData;
        boolean missing = false;
        boolean present = false;
        String mpoName = null;
        Calendar fromDate = null;
        Calendar toDate = null;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CollectionFilterViewModel collectionFilterViewModel = this.viewModel;

        // 1010 is the union of every bit that can change an output: 2, 16, 32, 64, 128, 256 and
        // 512.
        if ((j & 1010L) != 0) {
            if (collectionFilterViewModel != null) {
                liveData = collectionFilterViewModel.getFilterState();
            } else {
                liveData = null;
            }
            // Replaces any earlier LiveData registration for field 1, so a swapped view model or
            // LiveData is observed from now on.
            updateLiveDataRegistration(1, liveData);
            PaymentFilterModel item = liveData != null ? liveData.getValue() : null;
            updateRegistration(4, item);
            // 626 = 512 + 64 + 32 + 16 + 2, so the mpo outputs refresh on invalidation, property
            // 273, a new view model, a whole-item change or a new LiveData value.
            j3 = j & 626;
            if (j3 != 0) {
                MpoListDTO mpo = item != null ? item.getMpo() : null;
                // With no view model, no value or no mpo, missing is true and present is false, so
                // only the first image shows and the label gets null.
                missing = mpo == null;
                present = mpo != null;
                mpoName = mpo != null ? mpo.getName() : null;
            }
            // 818 uses bit 256 (property 245) instead of 64, so only start-date changes drive
            // setStartDate; 690 likewise uses bit 128 (property 75) for the end date.
            j2 = j & 818;
            if (j2 != 0) {
                fromDate = item != null ? item.getFromDate() : null;
            }
            toDate = (j & 690) != 0 ? (item != null ? item.getToDate() : null) : toDate;
        } else {
            // This branch is reached only when no relevant bit is set, so j3 is 0 and nothing
            // below applies.
            mpoName = null;
            j3 = j & 626;
            fromDate =null;
        }

        if ((j & 690) != 0) {
            this.filterLayout.setEndDate(toDate);
        }
        if ((j & 818) != 0) {
            this.filterLayout.setStartDate(fromDate);
        }
        if (j3 != 0) {
            TextViewBinder.setVisible(this.ivImageOne, missing);
            TextViewBinder.setVisible(this.ivImageTwo, present);
            TextViewBinder.setText(this.tvLabel, mpoName);
        }

        // Included bindings are flushed on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(summaryLayout);
        ViewDataBinding.executeBindingsOn(filterLayout);
        ViewDataBinding.executeBindingsOn(headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (summaryLayout.hasPendingBindings()) {
            return true;
        }
        if (filterLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 512 is in every mask and forces a full refresh; the children are invalidated
            // too.
            this.dirtyFlags = 512L;
        }
        summaryLayout.invalidateAll();
        filterLayout.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }
}
