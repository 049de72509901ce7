/*
 * Holds an invoice's number, issue and due dates, a ShipmentRecord status, a VisitNote payer and
 * an AccompanyFilter account as a data-binding observable. Each setter compares the incoming value
 * with the stored one and calls notifyPropertyChanged with that setter's field id only on a
 * change. The number is compared as a string and the other fields by reference. copy makes a
 * shallow duplicate.
 */
package app.criteria;

import androidx.databinding.BaseObservable;
import app.enums.AccompanyFilter;
import app.model.ShipmentRecord;
import app.model.VisitNote;
import app.util.CommonUtils;

import java.util.Calendar;

public class Invoice extends BaseObservable {

    private String number;

    public String getNumber() {
        return this.number;
    }

    private Calendar due;

    public Calendar getDue() {
        return this.due;
    }

    private Calendar issued;

    public Calendar  getIssued() {
        return this.issued;
    }

    private ShipmentRecord status;

    public ShipmentRecord getStatus() {
        return this.status;
    }

    private VisitNote payer;

    public VisitNote  getPayer() {
        return this.payer;
    }

    private AccompanyFilter account;

    public AccompanyFilter  getAccount() {
        return this.account;
    }

    public void setNumber(String number) {
        // The helper CommonUtils.equalStrings decides equality here, so setting text it treats as
        // equal is a no-op with no notification.
        if (!CommonUtils.equalStrings(this.number, number)) {
            this.number = number;
            this.notifyPropertyChanged(7);
        }
    }

    public void setDue(Calendar due) {
        // due and issued are stored independently; nothing checks that one falls before the other.
        if (this.due != due) {
            this.due = due;
            this.notifyPropertyChanged(75);
        }
    }

    public void setIssued(Calendar issued) {
        if (this.issued != issued) {
            this.issued = issued;
            this.notifyPropertyChanged(131);
        }
    }

    public void setStatus(ShipmentRecord status) {
        if (this.status != status) {
            this.status = status;
            this.notifyPropertyChanged(245);
        }
    }

    public void setPayer(VisitNote payer) {
        if (this.payer != payer) {
            this.payer = payer;
            this.notifyPropertyChanged(278);
        }
    }

    public void setAccount(AccompanyFilter account) {
        // The account is compared by reference, so only assigning a different instance triggers
        // the update.
        if (this.account != account) {
            this.account = account;
            this.notifyPropertyChanged(286);
        }
    }

    /**
     * Writes all six fields without setters, so nothing is notified; the dates and records remain
     * shared with the source, and a null source yields null.
     */
    public static Invoice copy(Invoice source) {
        if (source == null) {
            return null;
        }
        Invoice target = new Invoice();
        target.number = source.number;
        target.due = source.due;
        target.status = source.status;
        target.issued = source.issued;
        target.payer = source.payer;
        target.account = source.account;
        return target;
    }
}
