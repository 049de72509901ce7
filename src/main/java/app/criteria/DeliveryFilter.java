package app.criteria;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Delivery list filter: delivery status name and date range. Passed between the list and the
 * filter screen as a Serializable extra (FILTER_DETAILS).
 */
public class DeliveryFilter implements Serializable {
    private String status;
    private Calendar fromDate;
    private Calendar toDate;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Calendar getFromDate() {
        return fromDate;
    }

    public void setFromDate(Calendar fromDate) {
        this.fromDate = fromDate;
    }

    public Calendar getToDate() {
        return toDate;
    }

    public void setToDate(Calendar toDate) {
        this.toDate = toDate;
    }
}
