package app.criteria;

import androidx.databinding.BaseObservable;

import app.model.OrderSummary;
import app.model.ShipmentRecord;
import app.model.VisitNote;

import java.util.Calendar;

/**
 * Observable prescription list filter: approval status, date window, market, prescription type
 * and user role.
 */
public class PrescriptionFilter extends BaseObservable {
    private String status;
    private Calendar fromDate;
    private Calendar toDate;
    private ShipmentRecord shipmentRecord;
    private OrderSummary orderSummary;
    private VisitNote visitNote;

    /**
     * Shallow copy: dates, market, type and role are shared with src. A null src returns null.
     */
    public static PrescriptionFilter copyOf(PrescriptionFilter src) {
        if (src == null) return null;
        PrescriptionFilter dest = new PrescriptionFilter();
        dest.status = src.status;
        dest.fromDate = src.fromDate;
        dest.toDate = src.toDate;
        dest.shipmentRecord = src.shipmentRecord;
        dest.orderSummary = src.orderSummary;
        dest.visitNote = src.visitNote;
        return dest;
    }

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
        notifyPropertyChanged(75);
    }

    public Calendar getToDate() {
        return toDate;
    }

    public void setToDate(Calendar toDate) {
        this.toDate = toDate;
        notifyPropertyChanged(245);
    }

    public ShipmentRecord getShipmentRecord() {
        return shipmentRecord;
    }

    public void setShipmentRecord(ShipmentRecord shipmentRecord) {
        this.shipmentRecord = shipmentRecord;
    }

    public OrderSummary getOrderSummary() {
        return orderSummary;
    }

    public void setOrderSummary(OrderSummary orderSummary) {
        this.orderSummary = orderSummary;
    }

    public VisitNote getVisitNote() {
        return visitNote;
    }

    public void setVisitNote(VisitNote visitNote) {
        this.visitNote = visitNote;
    }
}
