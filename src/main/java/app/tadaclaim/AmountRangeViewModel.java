/*
 * Holds an optional minimum and maximum amount as boxed Doubles, so either bound may be null, and
 * the setters store values without comparing the two bounds.
 */
package app.tadaclaim;

import androidx.lifecycle.ViewModel;

public class AmountRangeViewModel extends ViewModel {

    private Double minAmount;
    private Double maxAmount;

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
