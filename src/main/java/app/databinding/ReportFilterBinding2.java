/*
 * Binds a location filter screen whose label shows the date of the current filter, and which
 * embeds two included layouts, header and footer, that are refreshed together with it. The filter
 * comes from the summary view model's filter LiveData. The LocationFilter inside that LiveData is
 * also observed as an observable object, so both a new LiveData value and a change to one of the
 * filter's properties lead to a rebind. invalidateAll, hasPendingBindings and setLifecycleOwner
 * forward to both included bindings, and executeBindings ends by running their own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.location.ui.LastLocationFilterViewModel;
import app.location.ui.LocationFilter;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class ReportFilterBinding2 extends ContentHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Inside the view at index 1, the filter_top_layout and filter_spinner_layout includes
        // become bindings at indexes 3 and 4.
        sIncludes.setIncludes(1
                , new String[]{"filter_top_layout", "filter_spinner_layout"}
                , new int[]{3, 4}
                , new int[]{R.layout.filter_top_layout, R.layout.filter_spinner_layout});
        sViewsWithIds = new SparseIntArray();
        // ll_calendar has an id but no binding expression, so it is found by id at index 5.
        sViewsWithIds.put(R.id.ll_calendar, 5);
    }

    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final NestedScrollView scrollView;

    // Bits of the bindings that still have to be re-evaluated.
    private long mDirtyFlags = -1L;

    public ReportFilterBinding2(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReportFilterBinding2(DataBindingComponent bindingComponent, @NonNull View root,
                                 @NonNull Object[] bindings) {
        // The 4 reserves four observer slots, as onFieldChange's cases expect: 0 and 3 for the
        // included bindings, 1 for the filter LiveData and 2 for the filter object.
        super(bindingComponent, root, 4
                , (ActionButtonBinding) bindings[3]
                , (SpinnerFieldBinding) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[2]
        );
        // Attaching the included bindings as contained routes their rebinds through this binding,
        // whose executeBindings then runs them.
        setContainedBinding(this.header);
        setContainedBinding(this.footer);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is the full-refresh bit, and the included bindings are invalidated too so
            // their views are rebuilt in the same pass.
            mDirtyFlags = 0x40L;
        }
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending for this one.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on, so LiveData inside the included layouts is observed
        // with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSummary(@Nullable LastLocationFilterViewModel summary) {
        this.summary = summary;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFilterTopLayout((ActionButtonBinding) object, fieldId);
            case 1:
                return onChangeFilterLiveData((LiveData<LocationFilter>) object, fieldId);
            case 2:
                return onChangeFilterData((LocationFilter) object, fieldId);
            case 3:
                return onChangeFilterSpinnerLayout((SpinnerFieldBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFilterTopLayout(ActionButtonBinding filterTopLayout, int fieldId) {
        // Bits 0x1 and 0x8 are in no mask that executeBindings tests; returning true still leads
        // to a pass that ends with executeBindingsOn for both included bindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterLiveData(LiveData<LocationFilter> summaryFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterData(LocationFilter summaryFilterValue, int fieldId) {
        // Field id 0 means the filter object as a whole changed and sets 0x4, while id 51, one
        // property of the filter, sets 0x20; both bits are in the 0x76 mask.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterSpinnerLayout(SpinnerFieldBinding filterSpinnerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LastLocationFilterViewModel summary = this.summary;
        LocationFilter summaryFilterValue = null;
        Calendar summaryFilterValueDate = null;
        LiveData<LocationFilter> summaryFilter = null;

        // 0x76 covers a full refresh, a new summary, a new filter LiveData value and both kinds of
        // filter object change. Slot 2 is re-registered to the current filter object, so its later
        // property changes arrive in onChangeFilterData.
        if ((dirtyFlags & 0x76L) != 0) {
            if (summary != null) {
                summaryFilter = summary.getFilter();
            }
            updateLiveDataRegistration(1, summaryFilter);
            if (summaryFilter != null) {
                summaryFilterValue = summaryFilter.getValue();
            }
            updateRegistration(2, summaryFilterValue);
            if (summaryFilterValue != null) {
                summaryFilterValueDate = summaryFilterValue.getDate();
            }
        }

        // Only the full-refresh bit sets the footer's value, so it is written once per
        // invalidateAll and not on filter changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.footer.setSelectedValue(this.getRoot().getResources().getString(R.string.user));
        }
        if ((dirtyFlags & 0x76L) != 0) {
            // Example: the filter's property with id 51 changes and sets 0x20. The 0x76 test
            // passes, the date is read again and the label is rebound, while the 0x40 footer block
            // is skipped.
            TextViewBinder.bindDateValue(this.label, summaryFilterValueDate);
        }
        // The included bindings run after this binding's own views, so their pending changes are
        // applied in the same pass.
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 284 is accepted, and it selects the summary view model; any other id returns
        // false.
        if (284 == variableId) {
            setSummary((LastLocationFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
