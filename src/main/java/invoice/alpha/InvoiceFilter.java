/*
 * Holds the invoice list filter criteria as a data-binding observable: payment status, chemist,
 * search text and a from/to date range. Each setter stores its value and raises its own fixed
 * property id only when the value changes, so bound views are not refreshed by no-op sets. The
 * filter dialog stores the chosen status name in searchText.
 */
package invoice.alpha;

import androidx.databinding.BaseObservable;

import app.model.FlagRecord;
import app.model.ShipmentRecord;
import app.util.CommonUtils;

import java.util.Calendar;

public class InvoiceFilter extends BaseObservable {

    private ShipmentRecord paymentStatus;
    private FlagRecord chemist;
    private String searchText;
    private Calendar fromDate;
    private Calendar toDate;

    /**
     * Makes a shallow copy: the Calendar and record objects are shared with the source. Changing a
     * date in place through one filter would therefore show in the other, while the setters only
     * swap references. A null source gives null.
     */
    public static InvoiceFilter copy(InvoiceFilter source) {
        if (source == null) return null;
        InvoiceFilter copy = new InvoiceFilter();
        copy.searchText = source.searchText;
        copy.paymentStatus = source.paymentStatus;
        copy.fromDate = source.fromDate;
        copy.toDate = source.toDate;
        copy.chemist = source.chemist;
        return copy;
    }

    public String getSearchText() {
        return this.searchText;
    }

    public Calendar getToDate() {
        return this.toDate;
    }

    public FlagRecord getChemist() {
        return this.chemist;
    }

    public ShipmentRecord getPaymentStatus() {


        return this.paymentStatus;
    }

    public Calendar getFromDate() {
        return this.fromDate;
    }

    public void setSearchText(String searchStatus) {
        // Text is compared by value. The other setters compare by reference, so an equal but
        // distinct Calendar or record still counts as a change and notifies.
        if (!CommonUtils.isEqual(this.searchText, searchStatus)) {
            this.searchText = searchStatus;
            notifyPropertyChanged(7);
        }
    }

    public void setToDate(Calendar toDate) {
        if (this.toDate != toDate) {
            this.toDate = toDate;
            notifyPropertyChanged(75);
        }
    }

    public void setChemist(FlagRecord chemist) {
        if (this.chemist != chemist) {
            this.chemist = chemist;
            notifyPropertyChanged(103);
        }
    }

    public void setPaymentStatus(ShipmentRecord paymentStatus) {
        if (this.paymentStatus != paymentStatus) {
            this.paymentStatus = paymentStatus;
            notifyPropertyChanged(131);
        }
    }

    public void setFromDate(Calendar fromDate) {
        if (this.fromDate != fromDate) {
            this.fromDate = fromDate;
            notifyPropertyChanged(245);
        }
    }
}
