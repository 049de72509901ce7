/*
 * Holds a name, a due Calendar and a ShipmentRecord status as an observable filter for data
 * binding. Each setter notifies with its own field id, and only when the value changes: by string
 * comparison for the name and by reference for the others.
 */
package app.criteria;

import androidx.databinding.BaseObservable;
import app.model.ShipmentRecord;
import app.util.CommonUtils;

import java.util.Calendar;

public class ExpenseSummaryFilter extends BaseObservable {

    private String name;

    public String getName() {
        return this.name;
    }

    private Calendar due;

    public Calendar getDue() {
        return this.due;
    }

    private ShipmentRecord status;

    public ShipmentRecord  getStatus() {
        return this.status;
    }

    public void setName(String name) {
        if (!CommonUtils.equalStrings(this.name, name)) {
            this.name = name;
            this.notifyPropertyChanged(7);
        }
    }

    /**
     * Passing a different Calendar with the same time still notifies, because the check compares
     * references.
     */
    public void setDue(Calendar due) {
        if (this.due != due) {
            this.due = due;
            this.notifyPropertyChanged(26);
        }
    }

    public void setStatus(ShipmentRecord status) {
        if (this.status != status) {
            this.status = status;
            this.notifyPropertyChanged(131);
        }
    }

    /**
     * Fields are assigned directly, so no listener fires; a null source returns null and
     * references are shared.
     */
    public static ExpenseSummaryFilter copy(ExpenseSummaryFilter source) {
        if (source == null) {
            return null;
        }
        ExpenseSummaryFilter target = new ExpenseSummaryFilter();
        target.name = source.name;
        target.due = source.due;
        target.status = source.status;
        return target;
    }
}
