package app.criteria;

import androidx.databinding.BaseObservable;

import app.model.ShipmentRecord;

import java.util.Calendar;

/**
 * Observable Rx survey list filter: approval status, date window and market.
 */
public class DateRangeState extends BaseObservable {
    private String status;
    private Calendar startDate;
    private Calendar endDate;
    private ShipmentRecord market;

    /**
     * Shallow copy: dates and market are shared with src. A null src returns null.
     */
    public static DateRangeState copyOf(DateRangeState src) {
        if (src == null) return null;
        DateRangeState dest = new DateRangeState();
        dest.status = src.status;
        dest.startDate = src.startDate;
        dest.endDate = src.endDate;
        dest.market = src.market;
        return dest;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public void setStartDate(Calendar startDate) {
        this.startDate = startDate;
        notifyPropertyChanged(75);
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = endDate;
        notifyPropertyChanged(245);
    }

    public ShipmentRecord getMarket() {
        return market;
    }

    public void setMarket(ShipmentRecord market) {
        this.market = market;
    }
}
