/*
 * Serializable summary of one order: order and customer identifiers plus a free-text status
 * string; the status is not limited to any fixed set of values here.
 */
package app.model;

import java.io.Serializable;

public class OrderSummary implements Serializable {
    private Long orderId;
    private Long customerId;
    private String status;

    public Long getCustomerId() {
        return this.customerId;
    }

    public String getStatus() {
        return this.status;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public void setCustomerId(Long value) {
        this.customerId = value;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public void setOrderId(Long value) {
        this.orderId = value;
    }
}
