package app.criteria;

import androidx.databinding.BaseObservable;

import java.util.Calendar;

import app.model.ShipmentRecord;
import app.model.VisitNote;

/**
 * Observable filter of the attendance list: date range, approval status, market and user role.
 */
public class AttendanceReportFilter extends BaseObservable {
    private Calendar fromDate;
    private Calendar toDate;
    private String statusName;
    private ShipmentRecord market;
    private VisitNote visitNote;

    public Calendar getFromDate() {
        return fromDate;
    }

    public Calendar getToDate() {
        return toDate;
    }

    /**
     * The dialog and the bound header name the range start and end date.
     */
    public Calendar getStartDate() {
        return fromDate;
    }

    public Calendar getEndDate() {
        return toDate;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * The approval filter sent to the server is the chosen status name.
     */
    public String getApproveFilter() {
        return statusName;
    }

    public ShipmentRecord getMarket() {
        return market;
    }

    public VisitNote getVisitNote() {
        return visitNote;
    }

    /**
     * The user role picked in the dialog's role spinner.
     */
    public VisitNote getUserRole() {
        return visitNote;
    }

    public void setFromDate(Calendar fromDate) {
        if (this.fromDate != fromDate) {
            this.fromDate = fromDate;
            notifyPropertyChanged(75);
        }
    }

    public void setToDate(Calendar toDate) {
        if (this.toDate != toDate) {
            this.toDate = toDate;
            notifyPropertyChanged(245);
        }
    }

    public void setStartDate(Calendar startDate) {
        setFromDate(startDate);
    }

    public void setEndDate(Calendar endDate) {
        setToDate(endDate);
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setMarket(ShipmentRecord market) {
        if (this.market != market) {
            this.market = market;
            notifyPropertyChanged(131);
        }
    }

    public void setVisitNote(VisitNote visitNote) {
        this.visitNote = visitNote;
    }
}
