/*
 * Holds a boxed Double weight and Integer quantity; both start null, so unboxing them unchecked
 * throws NullPointerException.
 */
package app.model3;

public class NumericPair {
    private Double weight;
    private Integer quantity;

    public Double getWeight() {
        return weight;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }
}
