package app.criteria;

import androidx.databinding.BaseObservable;

import java.util.Calendar;

import app.model.ShipmentRecord;

/**
 * Observable criteria of the sales report: the date range and the optional market, market level
 * and user role selections.
 */
public class MarketItem extends BaseObservable {
    private Calendar startDate;
    private Calendar endDate;
    private ShipmentRecord market;
    private ShipmentRecord marketLevel;
    private ShipmentRecord userRole;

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

    public ShipmentRecord getMarketLevel() {
        return marketLevel;
    }

    public ShipmentRecord getUserRole() {
        return userRole;
    }
}
