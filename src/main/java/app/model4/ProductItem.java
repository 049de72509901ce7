/*
 * Serializable line-item model shared by several flows: simple priced entries, DMS order lines and
 * sales return lines, each filled through its own constructor and setters. The product detail
 * lives in the single field party, which getParty, getProduct, getProductDetail and getDetail all
 * return. The TicketPayment lives in item, returned by getItem and getTicketPayment. A few
 * accessors read or write fields with different names, so check the body before relying on a name.
 * Equality and hashing use only the detail's product id and the code.
 */
package app.model4;

import app.model.ProductDetail;
import app.model.TicketPayment;

import java.io.Serializable;
import java.util.Objects;

public class ProductItem implements Serializable {
    private Long id;
    private Boolean active;
    /**
     * Product detail for the line; every product accessor pair reads or writes this one field, and
     * equals uses its product id.
     */
    private ProductDetail party;
    private Double price;
    private Double rawTotal;

    private Double cost;
    private Double weight;
    private Double fee;
    private Long sequence;

    private Double total;
    /**
     * The line's TicketPayment; for sales return lines it holds the batch.
     */
    private TicketPayment item;

    /**
     * Together with the product id, the code decides equality; two lines for the same product with
     * different codes are unequal.
     */
    private String code;
    private Double net;
    private Double limit;

    private Double margin;
    private Double maxValue;
    private Double  tax;

    private Double quantity;
    private Double amount;
    private Double width;
    /**
     * Also written by setUnitPrice, so getBalance returns the unit price of a priced order line.
     */
    private Double balance;
    private Long stockId;
    private String remark;
    private Boolean modified;
    private Boolean deleted;
    private Boolean removed;
    private Boolean selected;
    // the priced values of a DMS order line
    private Double vat;
    private Double discount;
    private Double bonus;
    private Double totalQuantity;
    /**
     * Written by setTotalAmount and read back by getNetAmount.
     */
    private Double totalAmount;
    private Double totalDiscount;
    // a sales return line: its position, rate, value, return reason and batch
    private Long lineNo;
    private Double rate;
    private Double itemValue;
    private Long reasonId;
    /**
     * Separate from the batch object kept in item; the sales return constructor does not set it.
     */
    private String batchNo;

    /**
     * Leaves every field null, for filling through setters.
     */
    public ProductItem() {
    }

    public ProductItem(ProductDetail party, Double price) {
        // Only detail and price are set; the three-argument form below also sets the payment.
        this.party = party;
        this.price = price;
    }

    public ProductItem(ProductDetail party, Double price, TicketPayment item) {
        this.party = party;
        this.price = price;
        this.item = item;
    }

    /**
     * A DMS order line as its product dialog hands it on: the quantity is kept as the quantity.
     */
    public ProductItem(Long id, Boolean active, ProductDetail party, Double quantity, TicketPayment item) {
        // Only id, active flag, detail, quantity and payment are set; price and code stay null, so
        // equals compares on product id and a null code.
        this.id = id;
        this.active = active;
        this.party = party;
        this.quantity = quantity;
        this.item = item;
    }

    /**
     * Mind the argument order: the payment comes after fee, and rawTotal, weight and fee are
     * stored as given, not derived from price.
     */
    public ProductItem(Long id, Boolean active, ProductDetail party, Double price, Double rawTotal, Double weight, Double fee, TicketPayment item, Long sequence) {
        this.id = id;
        this.active = active;
        this.party = party;
        this.price = price;
        this.item = item;
        this.rawTotal = rawTotal;
        this.weight = weight;
        this.fee = fee;
        this.sequence = sequence;
    }

    public void setLimit(Double limit) {
        this.limit = limit;
    }

    public void setMargin(Double margin) {
        this.margin = margin;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public void setMaxValue(Double maxValue) {
        this.maxValue = maxValue;
    }

    public String getCode() {
        return code;
    }

    public Double getNet() {
        return net;
    }

    public Double getRawTotal() {

        return rawTotal;
    }

    /**
     * Returns the boxed flag, so an unset line gives null rather than false; unboxing it in a
     * condition would throw a NullPointerException.
     */
    public Boolean isActive() {
        return active;
    }

    public Double getTax() {
        return tax;
    }

    public Long getId() {
        return id;
    }

    public Double getTotal() {
        return total;
    }

    public TicketPayment getItem() {

        return item;
    }

    public ProductDetail  getParty() {
        return party;
    }

    public Double  getPrice() {

        return price;
    }

    public Double getFee() {
        return fee;
    }

    public Long getSequence() {
        return sequence;
    }

    public Double getCost() {
        return cost;
    }

    public Double getWeight() {
        return weight;
    }

    public Double getMaxValue() {
        return maxValue;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setNet(Double net) {
        this.net = net;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }
    public void setId (Long id) {
        this.id = id;
    }
    public void setTotal (Double total) {
        this.total = total;
    }
    public void setParty (ProductDetail party) {
        this.party = party;
    }
    public void setPrice (Double price) {
        this.price = price;
    }
    public void setFee (Double fee) {
        this.fee = fee;
    }
    public void setSequence (Long sequence) {
        this.sequence = sequence;
    }
    public void setCost (Double cost) {
        this.cost = cost;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getWidth() {
        return width;
    }

    public void setWidth(Double width) {
        this.width = width;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public Long getStockId() {
        return stockId;
    }

    public void setStockId(Long stockId) {
        this.stockId = stockId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Boolean getModified() {
        return modified;
    }

    public void setModified(Boolean modified) {
        this.modified = modified;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public Boolean getRemoved() {
        return removed;
    }

    public void setRemoved(Boolean removed) {
        this.removed = removed;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    /**
     * getProduct, getProductDetail and getDetail all read party, and setProduct and setDetail both
     * write it, as setParty does.
     */
    public ProductDetail getProduct() {
        return party;
    }

    public void setProduct(ProductDetail product) {
        this.party = product;
    }

    public ProductDetail getProductDetail() {
        return party;
    }

    public TicketPayment getTicketPayment() {
        return item;
    }

    /**
     * The unit price of a priced order line is kept as the line's balance.
     */
    public void setUnitPrice(Double unitPrice) {
        // There is no separate unit price field, so a later setBalance overwrites it, e.g.
        // setUnitPrice(12.5) then setBalance(0.0) leaves getBalance at 0.0.
        this.balance = unitPrice;
    }

    public Double getVat() {
        return vat;
    }

    public void setVat(Double vat) {
        this.vat = vat;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Double getBonus() {
        return bonus;
    }

    public void setBonus(Double bonus) {
        this.bonus = bonus;
    }

    public Double getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(Double totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    /**
     * Returns totalAmount, the value stored by setTotalAmount.
     */
    public Double getNetAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Double getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(Double totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    /**
     * A sales return line; the batch is kept as the line's ticket payment.
     */
    public ProductItem(Long id, Long lineNo, ProductDetail detail, Double quantity, Double price, Double rate,
                       Double itemValue, TicketPayment batch, Long reasonId) {
        // Active flag, code and batchNo stay null here; the batch goes to item, not to batchNo.
        this.id = id;
        this.lineNo = lineNo;
        this.party = detail;
        this.quantity = quantity;
        this.price = price;
        this.rate = rate;
        this.itemValue = itemValue;
        this.item = batch;
        this.reasonId = reasonId;
    }

    public Long getLineNo() {
        return lineNo;
    }

    public ProductDetail getDetail() {
        return party;
    }

    public void setDetail(ProductDetail detail) {
        this.party = detail;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public Double getItemValue() {
        return itemValue;
    }

    public void setItemValue(Double itemValue) {
        this.itemValue = itemValue;
    }

    public Long getReasonId() {
        return reasonId;
    }

    public void setReasonId(Long reasonId) {
        this.reasonId = reasonId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    /**
     * Two lines are equal when their details carry equal product ids (a null detail counts as a
     * null id) and their codes are equal. For example, two lines for product 7 with null codes
     * match even if their quantities differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductItem)) return false;
        ProductItem that = (ProductItem) o;
        return Objects.equals(party != null ? party.getProductId() : null, that.party != null ? that.party.getProductId() : null) &&
                Objects.equals(this.code, that.code);
    }

    /**
     * Hashes the same two values that equals compares, so equal lines share a hash; changing the
     * detail or code of a line held in a HashSet leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(party != null ? party.getProductId() : null, this.code);
    }

}
