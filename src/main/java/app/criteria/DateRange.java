package app.criteria;

import androidx.databinding.BaseObservable;

import com.dalveno.generic.dto.MarketLevelDTO;

import app.model.OrderSummary;
import app.model.ShipmentRecord;

import java.util.Calendar;

/**
 * Observable prescription report filter: approval status, date window, market, market level and
 * prescription type.
 */
public class DateRange extends BaseObservable {
    private String status;
    private Calendar startDate;
    private Calendar endDate;
    private ShipmentRecord market;
    private MarketLevelDTO level;
    private OrderSummary summary;

    /**
     * Shallow copy: dates, market, level and type are shared with src. A null src returns null.
     */
    public static DateRange copyOf(DateRange src) {
        if (src == null) return null;
        DateRange dest = new DateRange();
        dest.status = src.status;
        dest.startDate = src.startDate;
        dest.endDate = src.endDate;
        dest.market = src.market;
        dest.level = src.level;
        dest.summary = src.summary;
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

    public MarketLevelDTO getLevel() {
        return level;
    }

    public void setLevel(MarketLevelDTO level) {
        this.level = level;
    }

    public OrderSummary getSummary() {
        return summary;
    }

    public void setSummary(OrderSummary summary) {
        this.summary = summary;
    }
}
