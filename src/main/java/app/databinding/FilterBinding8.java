/*
 * Binds a survey filter screen to the SurveyFilterViewModel held in item, driving four included
 * layouts. Only the Event from the view model's filter LiveData is read: its end and start dates
 * go into the date-range include. On a full invalidation, a fixed survey-type string also goes
 * into the spinner-field include. Change callbacks set bits in mDirtyFlags under the instance
 * lock. executeBindings snapshots and clears them, re-reads the values whose masks intersect, and
 * then runs each include's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

import app.criteria.Event;
import app.survey.SurveyFilterViewModel;

public class FilterBinding8 extends QuadItemBinding {

    /**
     * There are six slots: 0 is the root scroll view, 1 is the layout that holds all four
     * includes, and 2 to 5 are the included top, status, date-range and spinner bindings in that
     * order.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray VIEWS_WITH_IDS;
    // views
    private final LinearLayout contentLayout;
    private final ScrollView scrollView;
    /**
     * Bits 1, 2, 4 and 16 mark changes in the bindings at local slots 0, 1, 2 and 4. Bit 8 is the
     * Event LiveData, 32 the Event itself, 64 a new item, 128 and 256 Event properties 245 and 75,
     * and 512 a full invalidation.
     */
    private long mDirtyFlags;

    static {
        INCLUDES.setIncludes(1, new String[]{"filter_top_layout", "filter_status_layout", "filter_date_range_layout", "filter_spinner_layout"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.filter_top_layout, R.layout.filter_status_layout, R.layout.filter_date_range_layout, R.layout.filter_spinner_layout});
        VIEWS_WITH_IDS = null;
    }

    public FilterBinding8(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private FilterBinding8(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The include slots reach the superclass in the order 4, 3, 2, 5, and six local observable
        // slots are reserved to match onFieldChange.
        super(bindingComponent, view, 6, (CalendarRangeBinding3) objects[4], (SpinnerBinding) objects[3], (ActionButtonBinding) objects[2], (SpinnerFieldBinding) objects[5]);
        setContainedBinding(this.viewDateRangeLayout);
        setContainedBinding(this.spinnerLayout);
        setContainedBinding(this.sectionTopLayout);
        this.mDirtyFlags = -1L;
        this.scrollView = (ScrollView) objects[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) objects[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.spinnerLayout3);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slots 0, 1, 2 and 4 are typed as included bindings, and slots 3 and 5 as the Event
        // LiveData and the Event; only 3 and 5 are registered in executeBindings.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            return onChangeFilterState((Event) observable, fieldId);
                        }
                        return onChangeFilterDateRange((CalendarRangeBinding3) observable, fieldId);
                    }
                    return onChangeFilterLiveData((LiveData) observable, fieldId);
                }
                return onChangeFilterStatus((SpinnerBinding) observable, fieldId);
            }
            return onChangeFilterSpinner((SpinnerFieldBinding) observable, fieldId);
        }
        return onChangeFilterTop((ActionButtonBinding) observable, fieldId);
    }

    private boolean onChangeFilterTop(ActionButtonBinding observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterSpinner(SpinnerFieldBinding observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterStatus(SpinnerBinding observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterLiveData(LiveData<Event> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterDateRange(CalendarRangeBinding3 observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterState(Event field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 245) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == 75) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same lifecycle owner, so the LiveData it observes is tied to this
        // screen.
        this.sectionTopLayout.setLifecycleOwner(lifecycleOwner);
        this.spinnerLayout.setLifecycleOwner(lifecycleOwner);
        this.viewDateRangeLayout.setLifecycleOwner(lifecycleOwner);
        this.spinnerLayout3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String text;
        SurveyFilterViewModel viewModel;
        Calendar startDate;
        Calendar endDate;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        viewModel = this.item;
        text = null;
        startDate = null;
        endDate = null;
        // 1000 is bits 8, 32, 64, 128, 256 and 512. Bits 1, 2, 4 and 16 appear in no mask here, so
        // include changes only clear the flags and re-run the includes at the end.
        if ((1000 & dirtyFlags) != 0) {
            LiveData<Event> data = viewModel != null ? viewModel.getFilterLiveData() : null;
            Event state;
            // Registration is redone on each pass to follow the current item's LiveData and Event;
            // with a null item both become null and so do both dates.
            updateLiveDataRegistration(3, data);
            state = data != null ? data.getValue() : null;
            updateRegistration(5, state);
            if ((dirtyFlags & 744) != 0) {
                endDate = state != null ? state.getEnd() : null;
            }
            // Example: Event property 75 alone gives flags 256. 744 & 256 is 0, so endDate stays
            // null and setEndDate is skipped, while 872 & 256 is nonzero, so setStartDate gets
            // state.getStart(). With no 872 bit set, the value assigned here goes unused.
            startDate = (dirtyFlags & 872) != 0 ? state != null ? state.getStart() : null : endDate;
        }
        // Bit 512 comes only from invalidateAll, so the survey-type string is loaded and set only
        // on full invalidations, never on an item change.
        if ((512 & dirtyFlags) != 0) {
            text = getRoot().getResources().getString(R.string.survey_type);
        }
        if ((dirtyFlags & 744) != 0) {
            this.viewDateRangeLayout.setEndDate(endDate);
        }
        if ((dirtyFlags & 872) != 0) {
            this.viewDateRangeLayout.setStartDate(startDate);
        }
        if ((dirtyFlags & 512) != 0) {
            this.spinnerLayout3.setSelectedValue(text);
        }
        // The includes run after their variables are set, so their views show this pass's values.
        ViewDataBinding.executeBindingsOn(this.sectionTopLayout);
        ViewDataBinding.executeBindingsOn(this.spinnerLayout);
        ViewDataBinding.executeBindingsOn(this.viewDateRangeLayout);
        ViewDataBinding.executeBindingsOn(this.spinnerLayout3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        if (this.sectionTopLayout.hasPendingBindings()) {
            return true;
        }
        if (this.spinnerLayout.hasPendingBindings()) {
            return true;
        }
        if (this.viewDateRangeLayout.hasPendingBindings()) {
            return true;
        }
        return this.spinnerLayout3.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 512 is in every mask used above, so one pass
            // re-reads everything.
            this.mDirtyFlags = 512L;
        }
        this.sectionTopLayout.invalidateAll();
        this.spinnerLayout.invalidateAll();
        this.viewDateRangeLayout.invalidateAll();
        this.spinnerLayout3.invalidateAll();
        requestRebind();
    }

    @Override
    public void setItem(SurveyFilterViewModel viewModel) {
        this.item = viewModel;
        synchronized (this) {
            // Bit 64 is in masks 1000, 744 and 872, so a new item refreshes both dates but not the
            // survey-type text.
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 284 is accepted; any other id returns false.
        if (284 == variableId) {
            setItem((SurveyFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
