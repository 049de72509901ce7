/*
 * Holds one stock item line with ids, descriptive strings and amounts. Each field sits behind a
 * getter and a setter that store the value unchanged.
 */
package app.model;

public class ItemRecord {
    private Long batchId;
    private Long quantity;
    private Long unitPrice;
    private Long stockId;
    private String sku;
    private String name;
    /**
     * total is stored independently of quantity and unitPrice. Setting quantity 3 and unitPrice
     * 250 leaves total null or at its old value, so a caller that wants 750 there must compute it
     * and call setTotal.
     */
    private Long total;
    private String note;

    public String getNote() {
        return note;
    }

    public Long getUnitPrice() {
        return unitPrice;
    }

    public Long getTotal() {
        return total;
    }

    public Long getQuantity() {
        return quantity;
    }

    public String getSku() {
        return sku;
    }

    public Long getStockId() {
        return stockId;
    }

    public String getName() {
        return name;
    }

    public Long getBatchId() {
        return batchId;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setUnitPrice(Long unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStockId(Long stockId) {
        this.stockId = stockId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBatchId(Long batchId) {
        this.batchId = batchId;
    }
}
