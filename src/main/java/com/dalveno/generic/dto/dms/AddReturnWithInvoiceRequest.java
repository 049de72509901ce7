/*
 * Holds a sales-return request tied to an invoice, as a bean that Gson maps to and from JSON by
 * the @SerializedName keys. The request names a chemist, a market and an invoice, adds a note, and
 * lists the returned lines as nested ReturnProduct objects. It has no reasonId or returnAmount of
 * its own, so reasons travel only on each product. The getters and setters just read and replace
 * fields.
 */
package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AddReturnWithInvoiceRequest implements Serializable {

  @SerializedName("chemistId")
  private Long chemistId;

  /**
   * Like every wrapper field here, invoiceId is null when the JSON leaves it out, and nothing in
   * the class requires it to be present.
   */
  @SerializedName("invoiceId")
  private Long invoiceId;

  @SerializedName("marketId")
  private Long marketId;

  @SerializedName("note")
  private String note;

  @SerializedName("products")
  private List<ReturnProduct> products;

  public Long getChemistId() {
    return chemistId;
  }

  public Long getInvoiceId() {
    return invoiceId;
  }

  public Long getMarketId() {
    return marketId;
  }

  public String getNote() {
    return note;
  }

  public List<ReturnProduct> getProducts() {
    return products;
  }

  public void setChemistId(Long chemistId) {
    this.chemistId = chemistId;
  }

  public void setInvoiceId(Long invoiceId) {
    this.invoiceId = invoiceId;
  }

  public void setMarketId(Long marketId) {
    this.marketId = marketId;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public void setProducts(List<ReturnProduct> products) {
    this.products = products;
  }

  /**
   * This is a separate type from AddReturnRequest.ReturnProduct even though the fields match by
   * name, so a list of one cannot be assigned to a field of the other without copying.
   */
  public static class ReturnProduct implements Serializable {
    @SerializedName("batchNo")
    private String batchNo;

    @SerializedName("bonus")
    private Double bonus;

    @SerializedName("damagedQty")
    private Double damagedQty;

    @SerializedName("fineQty")
    private Double fineQty;

    /**
     * This is held as a Double, so a missing itemValue reads as null, where the same key in
     * AddReturnRequest.ReturnProduct falls back to 0.0.
     */
    @SerializedName("itemValue")
    private Double itemValue;

    @SerializedName("productId")
    private Long productId;

    @SerializedName("qty")
    private Double qty;

    @SerializedName("rate")
    private Double rate;

    @SerializedName("reasonId")
    private Long reasonId;

    public String getBatchNo() {
      return batchNo;
    }

    public Double getBonus() {
      return bonus;
    }

    public Double getDamagedQty() {
      return damagedQty;
    }

    public Double getFineQty() {
      return fineQty;
    }

    public Double getItemValue() {
      return itemValue;
    }

    public Long getProductId() {
      return productId;
    }

    public Double getQty() {
      return qty;
    }

    public Double getRate() {
      return rate;
    }

    public Long getReasonId() {
      return reasonId;
    }

    public void setBatchNo(String batchNo) {
      this.batchNo = batchNo;
    }

    public void setBonus(Double bonus) {
      this.bonus = bonus;
    }

    public void setDamagedQty(Double damagedQty) {
      this.damagedQty = damagedQty;
    }

    public void setFineQty(Double fineQty) {
      this.fineQty = fineQty;
    }

    public void setItemValue(Double itemValue) {
      this.itemValue = itemValue;
    }

    public void setProductId(Long productId) {
      this.productId = productId;
    }

    public void setQty(Double qty) {
      this.qty = qty;
    }

    public void setRate(Double rate) {
      this.rate = rate;
    }

    public void setReasonId(Long reasonId) {
      this.reasonId = reasonId;
    }
  }
}
