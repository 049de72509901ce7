package app.criteria;

import androidx.databinding.BaseObservable;

import app.model.FlagRecord;
import app.model.ShipmentRecord;

import java.util.Calendar;

/**
 * Observable order list filter: status, approval status, date window, depot, market and user.
 */
public class OrderFilter extends BaseObservable {
    private String status;
    private String approvalStatus;
    private Calendar startDate;
    private Calendar endDate;
    private FlagRecord depot;
    private ShipmentRecord market;
    private Long user;
    private String searchText;

    /**
     * Shallow copy: dates, depot and market are shared with src. A null src returns null.
     */
    public static OrderFilter copyOf(OrderFilter src) {
        if (src == null) return null;
        OrderFilter dest = new OrderFilter();
        dest.status = src.status;
        dest.approvalStatus = src.approvalStatus;
        dest.startDate = src.startDate;
        dest.endDate = src.endDate;
        dest.depot = src.depot;
        dest.market = src.market;
        dest.user = src.user;
        return dest;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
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

    public FlagRecord getDepot() {
        return depot;
    }

    public void setDepot(FlagRecord depot) {
        this.depot = depot;
    }

    public ShipmentRecord getMarket() {
        return market;
    }

    public void setMarket(ShipmentRecord market) {
        this.market = market;
    }

    public Long getUser() {
        return user;
    }

    public void setUser(Long user) {
        this.user = user;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
