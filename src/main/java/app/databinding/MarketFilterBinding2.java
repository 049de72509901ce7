/*
 * Binds a filter screen made of a scroll view wrapping three included filter layouts plus a
 * fragment container, driven by a PaymentFilterViewModel set as host. executeBindings reads the
 * host's filter-criteria LiveData and observes both it and the BookingDetails it holds. It then
 * pushes that object's createdAt and updatedAt into the date-range layout as start and end dates.
 * Each observed source has its own dirty bit in one long: change callbacks set those bits, and
 * each pass snapshots and clears them before choosing what to refresh. Invalidation, pending
 * checks, lifecycle owner and execution are forwarded to all three included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.criteria.BookingDetails;
import payments.PaymentFilterViewModel;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class MarketFilterBinding2 extends FragmentHolderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final LinearLayout filterContainer;
    private long dirtyFlags;
    static {
        // Slot 1, the filter container, includes three layouts placed at binding slots 2, 3 and 4.
        // The fragment container is found by id only and takes slot 5, making 6 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"filter_top_layout", "filter_date_range_layout", "filter_approval_layout"}, new int[]{2, 3, 4}, new int[]{R.layout.filter_top_layout, R.layout.filter_date_range_layout, R.layout.filter_approval_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.market_fragment_container, 5);
    }

    public MarketFilterBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MarketFilterBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Five local fields are observed. Slots 0, 2 and 4 are the included bindings, 1 is the
        // criteria LiveData, and 3 is the BookingDetails it holds, matching the onFieldChange
        // switch.
        super(bindingComponent, root, 5
            , (SpinnerBinding2) bindings[4]
            , (CalendarRangeBinding3) bindings[3]
            , (ActionButtonBinding) bindings[2]
            , (FragmentContainerView) bindings[5]
            );
        this.dirtyFlags = -1;
        setContainedBinding(statusLayout);
        setContainedBinding(dateLayout);
        setContainedBinding(buttonLayout);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.filterContainer = (LinearLayout) bindings[1];
        this.filterContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if its own flags or any included binding is dirty.
        if (buttonLayout.hasPendingBindings()) {
            return true;
        }
        if (dateLayout.hasPendingBindings()) {
            return true;
        }
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 256 (0x100) is the full-refresh bit. Every mask used in executeBindings (0x1ea,
                // 0x16a, 0x1aa) contains it, so both dates are rebound.
                dirtyFlags = 256;
        }
        buttonLayout.invalidateAll();
        dateLayout.invalidateAll();
        statusLayout.invalidateAll();
        requestRebind();
    }

    private boolean onChangeApprovalFilter(SpinnerBinding2 ApprovalFilter, int fieldId) {
        // Only field id 0 is handled here; it sets bit 0x10 and reports the change as consumed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateRangeFilter(CalendarRangeBinding3 DateRangeFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopFilter(ActionButtonBinding TopFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelection(LiveData<BookingDetails> Selection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The BookingDetails object reports three ids: 0 sets 0x8, 245 sets 0x40 and 75 sets 0x80.
     * 0x40 lies only in the start-date mask 0x16a and 0x80 only in the end-date mask 0x1aa, so
     * each of those two ids refreshes just one date.
     */
    private boolean onChangeDates(BookingDetails Dates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 245) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 75) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the observed source: slots 1 and 3 are registered in
        // executeBindings, and 0, 2 and 4 are the included bindings. The object is cast to the
        // matching type.
        switch (localFieldId) {
            case 0 :
                return onChangeTopFilter((ActionButtonBinding) object, fieldId);
            case 1 :
                return onChangeSelection((LiveData<BookingDetails>) object, fieldId);
            case 2 :
                return onChangeDateRangeFilter((CalendarRangeBinding3) object, fieldId);
            case 3 :
                return onChangeDates((BookingDetails) object, fieldId);
            case 4 :
                return onChangeApprovalFilter((SpinnerBinding2) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so the LiveData they observe follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        buttonLayout.setLifecycleOwner(lifecycleOwner);
        dateLayout.setLifecycleOwner(lifecycleOwner);
        statusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHost(@Nullable PaymentFilterViewModel Host) {
        this.host = Host;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        // 284 is the id that setVariable maps to setHost.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setHost((PaymentFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentFilterViewModel host = this.host;
        Calendar datesCreatedAt = null;
        Calendar datesUpdatedAt = null;
        // 0x1ea covers the criteria LiveData (0x2), BookingDetails (0x8), host (0x20), both date
        // properties (0x40, 0x80) and full refresh (0x100). For example, setHost yields 0x20,
        // which hits this mask and both date masks, so both dates are recomputed.
        if ((dirtyFlags & 0x1eaL) != 0) {
            LiveData<BookingDetails> selection = null;
            BookingDetails dates = null;
            if (host != null) {
                selection = host.getFilterCriteria();
            }
            // Registering on every pass moves the observer to the host's current LiveData, so a
            // replaced LiveData no longer marks this binding dirty.
            updateLiveDataRegistration(1, selection);
            if (selection != null) {
                dates = selection.getValue();
            }
            // Registers the current BookingDetails so its property changes reach onChangeDates.
            updateRegistration(3, dates);
            // Dates are read only when their own mask is hit. A null host, LiveData or value
            // leaves a date null, and that null is still passed to the date layout.
            if ((dirtyFlags & 0x16aL) != 0 && dates != null) {
                datesCreatedAt = dates.getCreatedAt();
            }
            if ((dirtyFlags & 0x1aaL) != 0 && dates != null) {
                datesUpdatedAt = dates.getUpdatedAt();
            }
        }
        if ((dirtyFlags & 0x16aL) != 0) {
            this.dateLayout.setStartDate(datesCreatedAt);
        }
        if ((dirtyFlags & 0x1aaL) != 0) {
            this.dateLayout.setEndDate(datesUpdatedAt);
        }
        // The included bindings run their own pending work after this pass has set their
        // variables.
        ViewDataBinding.executeBindingsOn(buttonLayout);
        ViewDataBinding.executeBindingsOn(dateLayout);
        ViewDataBinding.executeBindingsOn(statusLayout);
    }
}
