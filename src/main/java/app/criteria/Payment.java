/*
 * Holds a YearMonth currency, a ShipmentRecord status, a VisitNote payer and a CustomerProfile
 * card as a data-binding observable. Each setter compares references, stores the new value and
 * calls notifyPropertyChanged with its field id only when the reference differs. copy returns a
 * shallow duplicate.
 */
package app.criteria;

import androidx.databinding.BaseObservable;
import app.model.CustomerProfile;
import app.model.ShipmentRecord;
import app.model.VisitNote;
import app.model3.YearMonth;

public class Payment extends BaseObservable {

    private YearMonth currency;

    public YearMonth getCurrency() {
        return this.currency;
    }

    private ShipmentRecord status;

    public ShipmentRecord  getStatus() {
        return this.status;
    }

    private VisitNote payer;

    public VisitNote  getPayer() {
        return this.payer;
    }

    private CustomerProfile card;

    public CustomerProfile  getCard() {
        return this.card;
    }

    public void setCurrency(YearMonth currency) {
        // The YearMonth is compared by identity, so an equal but distinct instance still notifies.
        if (this.currency != currency) {
            this.currency = currency;
            this.notifyPropertyChanged(26);
        }
    }

    public void setStatus(ShipmentRecord status) {
        if (this.status != status) {
            this.status = status;
            this.notifyPropertyChanged(131);
        }
    }

    public void setCard(CustomerProfile card) {
        // Assigning the card the object already holds is a no-op; any other instance replaces it
        // and notifies.
        if (this.card != card) {
            this.card = card;
            this.notifyPropertyChanged(273);
        }
    }

    public void setPayer(VisitNote payer) {
        if (this.payer != payer) {
            this.payer = payer;
            this.notifyPropertyChanged(278);
        }
    }

    /**
     * Direct field writes mean no notification fires; all four references are shared with the
     * source, and a null source gives null.
     */
    public static Payment copy(Payment source) {
        if (source == null) {
            return null;
        }
        Payment target = new Payment();
        target.currency = source.currency;
        target.status = source.status;
        target.payer = source.payer;
        target.card = source.card;
        return target;
    }
}
