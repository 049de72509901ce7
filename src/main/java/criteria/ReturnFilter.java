package criteria;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Filter of the product return list: return status, approval status and date range. Passed
 * between the list and its filter screen as the FILTER_DETAILS extra.
 */
public class ReturnFilter implements Serializable {
    private String status;
    private String approval;
    private Calendar fromDate;
    private Calendar toDate;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getApproval() {
        return approval;
    }

    public void setApproval(String approval) {
        this.approval = approval;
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
