/*
 * Holds an order's code, quantity, customer, status, item list and shipped and paid flags as a
 * data-binding observable that is also marked Serializable. Each setter stores and notifies with
 * its own field id only on a change. The code goes through CommonUtils.equalStrings, the quantity
 * through CommonUtils.equalLongs, and the rest through a != check. copy builds a shallow
 * duplicate.
 */
package app.criteria;

import androidx.databinding.BaseObservable;
import app.enums.LocationFilter;
import app.model.ShipmentRecord;
import app.model.StatusRecord;
import app.util.CommonUtils;

import java.io.Serializable;
import java.util.List;

public class Order extends BaseObservable implements Serializable {

    private String code;

    public String getCode() {
        return this.code;
    }

    private Boolean shipped;

    public Boolean getShipped() {
        return this.shipped;
    }

    private Long quantity;

    public Long getQuantity() {
        return this.quantity;
    }

    private LocationFilter customer;

    public LocationFilter  getCustomer() {
        return this.customer;
    }

    private ShipmentRecord status;

    public ShipmentRecord  getStatus() {
        return this.status;
    }

    private List<StatusRecord> items;

    public List<StatusRecord> getItems() {
        return this.items;
    }

    private Boolean paid;

    public Boolean getPaid() {
        return this.paid;
    }

    public void setCode(String code) {
        if (!CommonUtils.equalStrings(this.code, code)) {
            this.code = code;
            this.notifyPropertyChanged(7);
        }
    }

    public void setShipped(Boolean shipped) {
        // The boxed Boolean allows null as a third state; moving between null and true or false
        // counts as a change and notifies.
        if (this.shipped != shipped) {
            this.shipped = shipped;
            this.notifyPropertyChanged(106);
        }
    }

    public void setQuantity(Long quantity) {
        // Long is compared through CommonUtils.equalLongs rather than !=, since boxed Longs are
        // separate objects outside the small cached range.
        if (!CommonUtils.equalLongs(this.quantity, quantity)) {
            this.quantity = quantity;
            this.notifyPropertyChanged(31);
        }
    }

    public void setCustomer(LocationFilter customer) {
        if (this.customer != customer) {
            this.customer = customer;
            this.notifyPropertyChanged(88);
        }
    }

    public void setStatus(ShipmentRecord status) {
        if (this.status != status) {
            this.status = status;
            this.notifyPropertyChanged(131);
        }
    }

    public void setItems(List<StatusRecord> items) {
        // The list is compared by reference, so adding to or removing from the held list notifies
        // nobody; only assigning a different list does.
        if (this.items != items) {
            this.items = items;
            this.notifyPropertyChanged(249);
        }
    }

    public void setPaid(Boolean paid) {
        if (this.paid != paid) {
            this.paid = paid;
            this.notifyPropertyChanged(260);
        }
    }

    /**
     * A null source returns null; the copy shares the same items list, so editing it through one
     * order changes the other.
     */
    public static Order copy(Order source) {
        if (source == null) {
            return null;
        }
        Order target = new Order();
        target.code = source.code;
        target.quantity = source.quantity;
        target.status = source.status;
        target.paid = source.paid;
        target.customer = source.customer;
        target.items = source.items;
        target.shipped = source.shipped;
        return target;
    }
}
