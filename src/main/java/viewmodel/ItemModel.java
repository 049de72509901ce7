/*
 * Holds a nullable maximum and minimum amount with plain getters and setters; both stay null until
 * set.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

public class ItemModel extends ViewModel {

    private Double maxAmount;
    private Double minAmount;

    public ItemModel() {
    }

    public Double getMinAmount() {
        return minAmount;
    }

    public Double getMaxAmount() {
        return maxAmount;
    }

    public void setMinAmount(Double minAmount) {
        this.minAmount = minAmount;
    }

    public void setMaxAmount(Double maxAmount) {
        this.maxAmount = maxAmount;
    }
}
