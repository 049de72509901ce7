/*
 * Shipping details for one order: the order and warehouse identifiers, a ship method string, and
 * express and gift flags.
 */
package app.model;

public class ShipmentInfo {
    private Long orderId;
    private Long warehouseId;
    private String shipMethod;
    /**
     * Flags are boxed Booleans, so null means not specified and is distinct from false; callers
     * unboxing them must check for null.
     */
    private Boolean express;
    private Boolean gift;

    public Long getWarehouseId() {
        return this.warehouseId;
    }

    public Boolean getExpress() {
        return this.express;
    }

    public Boolean getGift() {
        return this.gift;
    }

    public String getShipMethod() {
        return this.shipMethod;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public void setWarehouseId(Long value) {
        this.warehouseId = value;
    }

    public void setExpress(Boolean value) {
        this.express = value;
    }

    public void setGift(Boolean value) {
        this.gift = value;
    }

    public void setShipMethod(String value) {
        this.shipMethod = value;
    }

    public void setOrderId(Long value) {
        this.orderId = value;
    }
}
