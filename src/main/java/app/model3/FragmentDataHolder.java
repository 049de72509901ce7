package app.model3;

import app.model.OrderRecord;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

/**
 * Serializable arguments of the tour plan dialogs: the chemists already chosen and whether several
 * may be chosen, or the day and whether a route is to be added.
 */
public class FragmentDataHolder implements Serializable {

    private List<OrderRecord> chemists;
    private boolean multiSelect;
    private Calendar date;
    private boolean addRouteRequested;

    public List<OrderRecord> getChemists() {
        return chemists;
    }

    public void setChemists(List<OrderRecord> chemists) {
        this.chemists = chemists;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public Calendar getDate() {
        return date;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public boolean isAddRouteRequested() {
        return addRouteRequested;
    }

    public void setAddRouteRequested(boolean addRouteRequested) {
        this.addRouteRequested = addRouteRequested;
    }
}
