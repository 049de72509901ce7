/*
 * Pairs a ShipmentRecord status with a VisitNote assignee for data binding. Each setter notifies
 * with its own field id, and only when the new reference is not the one already held.
 */
package app.criteria;

import androidx.databinding.BaseObservable;
import app.model.ShipmentRecord;
import app.model.VisitNote;

public class Assignment extends BaseObservable {

    private ShipmentRecord status;

    public ShipmentRecord  getStatus() {
        return this.status;
    }

    private VisitNote assignee;

    public VisitNote  getAssignee() {
        return this.assignee;
    }

    public void setStatus(ShipmentRecord status) {
        if (this.status != status) {
            this.status = status;
            this.notifyPropertyChanged(131);
        }
    }

    public void setAssignee(VisitNote assignee) {
        if (this.assignee != assignee) {
            this.assignee = assignee;
            this.notifyPropertyChanged(278);
        }
    }

    /**
     * Writes the fields directly, so the new instance notifies no listener; a null source yields
     * null, and both references stay shared with the source.
     */
    public static Assignment copy(Assignment source) {
        if (source == null) {
            return null;
        }
        Assignment target = new Assignment();
        target.assignee = source.assignee;
        target.status = source.status;
        return target;
    }
}
