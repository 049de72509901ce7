/*
 * Serializable price record for one product, holding an active flag, product identifier, code and
 * price identifier, whose identity for equality and hashing is its productId alone.
 */
package app.model;

import java.io.Serializable;

public class ProductPrice implements Serializable {
    private Boolean active;
    private Long productId;
    private String code;
    private Long priceId;

    public Boolean getActive() {
        return this.active;
    }

    public Long getProductId() {
        return this.productId;
    }

    public String getCode() {
        return this.code;
    }

    public Long getPriceId() {
        return this.priceId;
    }

    public void setActive(Boolean value) {
        this.active = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals a ProductPrice, which keeps
        // equals symmetric.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return this.productId.equals(((ProductPrice) other).productId);
    }

    @Override
    public int hashCode() {
        // A null productId hashes to 0; otherwise the Long hash is used, matching equals, which
        // also compares productId only.
        return this.productId == null ? 0 : this.productId.hashCode();
    }

    public void setProductId(Long value) {
        this.productId = value;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public void setPriceId(Long value) {
        this.priceId = value;
    }
}
