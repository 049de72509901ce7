/*
 * Ties one sale to the product, customer and order it involves through nullable identifiers, plus
 * its own record identifier and a free-text memo; no check makes these identifiers agree with one
 * another or refer to existing records.
 */
package app.model;

public class SalesRecord {
    private Long productId;
    private Long customerId;
    private Long recordId;
    private Long orderId;
    private String memo;

    public Long getProductId() {
        return this.productId;
    }

    public Long getCustomerId() {
        return this.customerId;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public String getMemo() {
        return this.memo;
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public void setProductId(Long value) {
        this.productId = value;
    }

    public void setCustomerId(Long value) {
        this.customerId = value;
    }

    public void setOrderId(Long value) {
        this.orderId = value;
    }

    public void setMemo(String value) {
        this.memo = value;
    }

    public void setRecordId(Long value) {
        this.recordId = value;
    }
}
