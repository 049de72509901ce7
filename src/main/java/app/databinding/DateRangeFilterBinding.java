/*
 * Binds a filter screen whose layout includes a top action layout and a date-range layout, and
 * pushes the start and end dates of the target model's DateRangeCriteria into the header binding.
 * Setting the target model, or a change reported by either included binding or by the criteria
 * object, ORs a bit into dirtyFlags. executeBindings takes and clears those bits under the lock,
 * re-reads only the dates whose masks match, and then runs both included bindings. invalidateAll
 * and setLifecycleOwner are forwarded to the included bindings, and hasPendingBindings also asks
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalveno.seliconPlus.everest.R;

import app.criteria.DateRangeCriteria;
import app.invoicefilter.InvoiceFilterViewModel;

import java.util.Calendar;

public class DateRangeFilterBinding extends TargetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The date layout at index 1 contains both included layouts, whose bindings land in slots
        // 2 and 3.
        sIncludes.setIncludes(1, new String[]{"filter_top_layout", "filter_date_range_layout"}, new int[]{2, 3},
                new int[]{R.layout.filter_top_layout, R.layout.filter_date_range_layout});
        sViewsWithIds = null;
    }

    private final NestedScrollView scrollView;
    private final LinearLayout dateLayout;
    private long dirtyFlags = -1;

    public DateRangeFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DateRangeFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 the top layout binding, 1 the date-range binding, 2
        // the DateRangeCriteria.
        super(bindingComponent, root, 3
                , (CalendarRangeBinding3) bindings[3]
                , (ActionButtonBinding) bindings[2]
        );
        // Makes this binding the container of both included bindings, so their changes are
        // reported through onFieldChange.
        setContainedBinding(this.header);
        setContainedBinding(this.footer);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.dateLayout = (LinearLayout) bindings[1];
        this.dateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFilterTopLayout((ActionButtonBinding) object, fieldId);
            case 1:
                return onChangeFilterDateRange((CalendarRangeBinding3) object, fieldId);
            case 2:
                return onChangeDateRangeModel((DateRangeCriteria) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFilterDateRange(CalendarRangeBinding3 FilterDateRange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterTopLayout(ActionButtonBinding FilterTopLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 means the whole criteria object changed (0x4). Id 245 sets 0x10, which only the
     * start-date mask 0x5c contains, and id 75 sets 0x20, which only the end-date mask 0x6c
     * contains.
     */
    private boolean onChangeDateRangeModel(DateRangeCriteria DateRangeModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 245) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 75) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setTargetModel(InvoiceFilterViewModel targetModel) {

        this.targetModel = targetModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // Notifies observers of id 182, the same id setVariable accepts for the target model.
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (182 == variableId) {
            setTargetModel((InvoiceFilterViewModel) variable);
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
        InvoiceFilterViewModel targetModel = this.targetModel;

        DateRangeCriteria dateRangeModel = null;
        Calendar dateRangeModelEndDateGet = null;
        Calendar dateRangeModelStartDateGet = null;

        // The mask 0x7c covers the criteria (0x4), the target model (0x8), the two date fields
        // (0x10, 0x20) and invalidateAll (0x40), so the included-layout bits 0x1 and 0x2 alone
        // skip these reads. For example, a change of field 245 leaves flags at 0x10. That value
        // passes 0x7c and 0x5c but not 0x6c, so only the start date is re-read and pushed.
        if ((dirtyFlags & 0x7cL) != 0) {

            if (targetModel != null) {
                // read targetModel.dateRange
                dateRangeModel = targetModel.getDateRange();
            }
            // Points local field 2 at the current criteria so that its property changes call
            // onChangeDateRangeModel; a null model drops the registration.
            updateRegistration(2, dateRangeModel);


            if ((dirtyFlags & 0x5cL) != 0) {
                if (dateRangeModel != null) {
                    // read targetModel.dateRange.startDate
                    dateRangeModelStartDateGet = dateRangeModel.getFromDate();
                }
            }
            if ((dirtyFlags & 0x6cL) != 0) {
                if (dateRangeModel != null) {
                    // read targetModel.dateRange.endDate
                    dateRangeModelEndDateGet = dateRangeModel.getToDate();
                }
            }
        }
        // Runs even when the target model or criteria is null, so the header then receives a null
        // start date.
        if ((dirtyFlags & 0x5cL) != 0) {
            this.header.setStartDate(dateRangeModelStartDateGet);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            this.header.setEndDate(dateRangeModelEndDateGet);
        }
        // Executes the included bindings after the header setters above, so changes those setters
        // caused are applied in the same pass.
        executeBindingsOn(this.footer);
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending while either included binding has work of its own.
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every read mask, so the next pass re-reads and pushes both dates.
            dirtyFlags = 0x40L;
        }
        this.footer.invalidateAll();
        this.header.invalidateAll();
        requestRebind();
    }

}
