/*
 * Holds an observable filter that combines a name, a date range, a market (ShipmentRecord) and a
 * product (OrderRecord), for data binding. Each setter fires notifyPropertyChanged only when the
 * new value differs from the stored one. The name is compared with CommonUtils.isEqual and every
 * other field by reference. copy duplicates the holder but not the objects it points to.
 */
package app.criteria;

import androidx.databinding.BaseObservable;

import app.model.OrderRecord;
import app.model.ShipmentRecord;
import app.util.CommonUtils;

import java.util.Calendar;

public class FullCriteria extends BaseObservable {
    private String name;
    private Calendar fromDate;
    private Calendar toDate;
    private ShipmentRecord market;
    private OrderRecord product;

    /**
     * Returns null for null input; otherwise it makes a new holder with the same field references.
     * A Calendar changed in place later therefore shows up in both objects, and no notifications
     * are sent while the copy is built.
     */
    public static FullCriteria copy(FullCriteria src) {
        if (src == null) return null;
        FullCriteria dest = new FullCriteria();
        dest.name = src.name;
        dest.fromDate = src.fromDate;
        dest.toDate = src.toDate;
        dest.market = src.market;
        dest.product = src.product;
        return dest;
    }

    public String getName() {
        return name;
    }

    public OrderRecord getProduct() {
        return product;
    }

    public Calendar getFromDate() {
        return fromDate;
    }

    public ShipmentRecord getMarket() {
        return market;
    }

    public Calendar getToDate() {
        return toDate;
    }

    public void setName(String name) {
        // Value comparison, so setting an equal name twice notifies only once.
        if (!CommonUtils.isEqual(this.name, name)) {
            this.name = name;
            notifyPropertyChanged(7);
        }
    }

    public void setProduct(OrderRecord product) {
        // Reference comparison: the same OrderRecord object changed in place is not treated as a
        // change.
        if (this.product != product) {
            this.product = product;
            notifyPropertyChanged(33);
        }
    }

    public void setFromDate(Calendar fromDate) {
        // Reference comparison, so two distinct Calendar objects for the same day still count as a
        // change and notify.
        if (this.fromDate != fromDate) {
            this.fromDate = fromDate;
            notifyPropertyChanged(75);
        }
    }

    public void setMarket(ShipmentRecord market) {
        if (this.market != market) {
            this.market = market;
            notifyPropertyChanged(131);
        }
    }

    public void setToDate(Calendar toDate) {
        if (this.toDate != toDate) {
            this.toDate = toDate;
            notifyPropertyChanged(245);
        }
    }
}
