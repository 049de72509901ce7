/*
 * Holds one shipment's tracking, routing, size, value and service data as twelve fields with
 * getters and setters. Two extra getters read existing fields under other names: getId returns
 * carrierId and getLevel returns serviceLevel, so each pair always yields the same value.
 */
package app.model;

public class ShipmentRecord {
    private Long shipmentId;
    /**
     * carrierId backs both getCarrierId and getId. There is no setId, so setCarrierId is the only
     * way to change what getId returns.
     */
    private Long carrierId;
    private String trackingCode;
    private String destination;
    /**
     * parcelCount is an Integer, while every other numeric field in this class is a Long.
     */
    private Integer parcelCount;
    private Long weightGrams;
    private String serviceLevel;
    private Long originId;
    private Long warehouseId;
    private String status;
    private Long insuredValue;
    private Boolean express;

    public String getStatus() {
        return status;
    }

    public String getDestination() {
        return destination;
    }

    public Boolean getExpress() {
        return express;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    /**
     * The market's server id (column `id`), which is stored as the carrier id.
     */
    public Long getId() {
        // Reads carrierId, not shipmentId: for a record with shipmentId 7 and carrierId 3, this
        // returns 3.
        return carrierId;
    }

    public Long getCarrierId() {
        return carrierId;
    }

    public Long getWeightGrams() {
        return weightGrams;
    }

    public String getServiceLevel() {
        return serviceLevel;
    }

    public String getTrackingCode() {
        return trackingCode;
    }

    public Long getOriginId() {
        return originId;
    }

    public Integer getParcelCount() {
        return parcelCount;
    }

    public Long getInsuredValue() {
        return insuredValue;
    }

    public Long getShipmentId() {
        return shipmentId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setExpress(Boolean express) {
        this.express = express;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setCarrierId(Long carrierId) {
        this.carrierId = carrierId;
    }

    public void setWeightGrams(Long weightGrams) {
        this.weightGrams = weightGrams;
    }

    public void setServiceLevel(String serviceLevel) {
        this.serviceLevel = serviceLevel;
    }

    public void setTrackingCode(String trackingCode) {
        this.trackingCode = trackingCode;
    }

    public void setOriginId(Long originId) {
        this.originId = originId;
    }

    public void setParcelCount(Integer parcelCount) {
        this.parcelCount = parcelCount;
    }

    public void setInsuredValue(Long insuredValue) {
        this.insuredValue = insuredValue;
    }

    public void setShipmentId(Long shipmentId) {
        this.shipmentId = shipmentId;
    }

    /**
     * The market level name, as the market list rows show it.
     */
    public String getLevel() {
        // Returns the same value as getServiceLevel. There is no setLevel, so setServiceLevel is
        // the only way to change it.
        return serviceLevel;
    }
}
