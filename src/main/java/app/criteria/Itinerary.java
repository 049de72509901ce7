/*
 * Holds an itinerary's start and end dates, a ShipmentRecord status, a CategoryItem vehicle and a
 * ProductPrice driver as a data-binding observable. Each setter stores and notifies with its own
 * field id only when the passed reference differs from the held one. copy returns a shallow
 * duplicate that fires no notification.
 */
package app.criteria;

import androidx.databinding.BaseObservable;
import app.model.CategoryItem;
import app.model.ProductPrice;
import app.model.ShipmentRecord;

import java.util.Calendar;

public class Itinerary extends BaseObservable {

    private Calendar startDate;

    public Calendar getStartDate() {
        return this.startDate;
    }

    private Calendar endDate;

    public Calendar getEndDate() {
        return this.endDate;
    }

    private ShipmentRecord status;

    public ShipmentRecord  getStatus() {
        return this.status;
    }

    private CategoryItem vehicle;

    public CategoryItem  getVehicle() {
        return this.vehicle;
    }

    private ProductPrice driver;

    public ProductPrice  getDriver() {
        return this.driver;
    }

    public void setStartDate(Calendar startDate) {
        // A different Calendar with the same time still notifies, whereas editing the held
        // Calendar in place does not.
        if (this.startDate != startDate) {
            this.startDate = startDate;
            this.notifyPropertyChanged(245);
        }
    }

    public void setEndDate(Calendar endDate) {
        // No check ties endDate to startDate, so any order or null is accepted.
        if (this.endDate != endDate) {
            this.endDate = endDate;
            this.notifyPropertyChanged(75);
        }
    }

    public void setStatus(ShipmentRecord status) {
        if (this.status != status) {
            this.status = status;
            this.notifyPropertyChanged(131);
        }
    }

    public void setVehicle(CategoryItem vehicle) {
        // The vehicle and driver are compared by identity, so an equal but distinct object still
        // counts as a change.
        if (this.vehicle != vehicle) {
            this.vehicle = vehicle;
            this.notifyPropertyChanged(56);
        }
    }

    public void setDriver(ProductPrice driver) {
        if (this.driver != driver) {
            this.driver = driver;
            this.notifyPropertyChanged(24);
        }
    }

    /**
     * Null in, null out; otherwise the dates, status, vehicle and driver references are shared
     * with the source.
     */
    public static Itinerary copy(Itinerary source) {
        if (source == null) {
            return null;
        }
        Itinerary target = new Itinerary();
        target.startDate = source.startDate;
        target.endDate = source.endDate;
        target.status = source.status;
        target.vehicle = source.vehicle;
        target.driver = source.driver;
        return target;
    }
}
