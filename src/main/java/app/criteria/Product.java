/*
 * Holds a product's name, ShipmentRecord status, ItemEntity unit and TagRecord category as a
 * data-binding observable. Each setter stores the new value and notifies with its own field id
 * only on a change. The name is compared as a string and the other fields by reference. copy
 * builds a shallow duplicate that notifies nobody.
 */
package app.criteria;

import androidx.databinding.BaseObservable;
import app.model.ItemEntity;
import app.model.ShipmentRecord;
import app.model.TagRecord;
import app.util.CommonUtils;

public class Product extends BaseObservable {

    private String name;

    public String getName() {
        return this.name;
    }

    private ShipmentRecord status;

    public ShipmentRecord  getStatus() {
        return this.status;
    }

    private ItemEntity unit;

    public ItemEntity  getUnit() {
        return this.unit;
    }

    private TagRecord category;

    public TagRecord  getCategory() {
        return this.category;
    }

    public void setName(String name) {
        // CommonUtils.equalStrings decides whether the name changed, so a name it treats as equal
        // is ignored.
        if (!CommonUtils.equalStrings(this.name, name)) {
            this.name = name;
            this.notifyPropertyChanged(7);
        }
    }

    public void setStatus(ShipmentRecord status) {
        if (this.status != status) {
            this.status = status;
            this.notifyPropertyChanged(131);
        }
    }

    public void setUnit(ItemEntity unit) {
        // The unit and category are compared by identity, so an equal but distinct record still
        // notifies.
        if (this.unit != unit) {
            this.unit = unit;
            this.notifyPropertyChanged(241);
        }
    }

    public void setCategory(TagRecord category) {
        if (this.category != category) {
            this.category = category;
            this.notifyPropertyChanged(242);
        }
    }

    /**
     * Returns null for a null source; the status, unit and category references are shared with the
     * source.
     */
    public static Product copy(Product source) {
        if (source == null) {
            return null;
        }
        Product target = new Product();
        target.name = source.name;
        target.category = source.category;
        target.unit = source.unit;
        target.status = source.status;
        return target;
    }
}
