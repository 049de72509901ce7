package app.criteria;

import androidx.databinding.BaseObservable;

import java.util.Calendar;

import app.model.ShipmentRecord;

/**
 * Observable filter of the attendance summary: the date range and the market.
 */
public class AttendanceSummaryFilter extends BaseObservable {
    private Calendar fromDate;
    private Calendar toDate;
    private ShipmentRecord market;

    /**
     * Shallow copy: the dates and the market are shared. A null src returns null.
     */
    public static AttendanceSummaryFilter copy(AttendanceSummaryFilter src) {
        if (src == null) return null;
        AttendanceSummaryFilter dest = new AttendanceSummaryFilter();
        dest.fromDate = src.fromDate;
        dest.toDate = src.toDate;
        dest.market = src.market;
        return dest;
    }

    public Calendar getFromDate() {
        return fromDate;
    }

    public Calendar getToDate() {
        return toDate;
    }

    /**
     * The bound header shows the range as start and end date.
     */
    public Calendar getStartDate() {
        return fromDate;
    }

    public Calendar getEndDate() {
        return toDate;
    }

    public ShipmentRecord getMarket() {
        return market;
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

    public void setMarket(ShipmentRecord market) {
        if (this.market != market) {
            this.market = market;
            notifyPropertyChanged(131);
        }
    }
}
