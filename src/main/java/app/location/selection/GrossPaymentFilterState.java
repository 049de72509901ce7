package app.location.selection;

import androidx.databinding.BaseObservable;

import app.model.OrderRecord;

import java.util.Calendar;

/**
 * Holds chemist filter state
 */
public class GrossPaymentFilterState extends BaseObservable {

    private OrderRecord chemist;
    private Calendar fromDate;
    private Calendar toDate;

    /**
     * Creates a shallow copy of a filter state
     *
     * @param state state to copy
     * @return the copy, or null when state is null
     */
    public static GrossPaymentFilterState copy(GrossPaymentFilterState state) {
        // Null in gives null out, so a missing parent selection stays missing.
        if(state == null) {return null;}
        GrossPaymentFilterState s = new GrossPaymentFilterState();
        // Shallow: the Calendar and chemist objects are shared, so mutating them changes both
        // states.
        s.fromDate = state.fromDate;
        s.toDate = state.toDate;
        s.chemist = state.chemist;
        return s;
    }

    public OrderRecord getChemist() {
        return chemist;
    }

    public Calendar getToDate() {
        return toDate;
    }

    public Calendar getFromDate() {
        return fromDate;
    }

    /**
     * Updates chemist filter
     *
     * @param chemist chemist
     */
    public void setChemist(OrderRecord chemist) {
        // Compared by reference, so an equal but different object still counts as a change and
        // notifies.
        if (this.chemist != chemist) {
            this.chemist = chemist;
            // Data binding property id for the chemist field; it must match the generated id.
            notifyPropertyChanged(33);
        }
    }

    /**
     * Updates To date filter
     *
     * @param toDate to date
     */
    public void setToDate(Calendar toDate) {
        if (this.toDate != toDate) {
            this.toDate = toDate;
            notifyPropertyChanged(75);
        }
    }

    /**
     * Updates from date filter
     *
     * @param fromDate from date
     */
    public void setFromDate(Calendar fromDate) {
        if (this.fromDate != fromDate) {
            this.fromDate = fromDate;
            notifyPropertyChanged(245);
        }
    }
}
