/*
 * Holds a sales-return request as a plain bean whose fields Gson maps to and from JSON under the
 * names given in each @SerializedName. The outer request carries chemist, market, reason, note and
 * overall return amount. Its products list holds one nested ReturnProduct per returned line, with
 * batch, quantities, bonus, rate and value. No method checks or computes anything: each getter
 * returns the stored value and each setter replaces it, so any validation or totalling is left to
 * callers.
 */
package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Add return dto
 *
 */
public class AddReturnRequest implements Serializable {

  @SerializedName("chemistId")
  private Long chemistId;

  @SerializedName("marketId")
  private Long marketId;

  @SerializedName("note")
  private String note;

  @SerializedName("products")
  private List<ReturnProduct> products;

  /**
   * The request-level reasonId sits beside a reasonId on each ReturnProduct, and nothing here
   * links the two or lets one default to the other.
   */
  @SerializedName("reasonId")
  private Long reasonId;

  /**
   * This is a wrapper type, so a request whose JSON omits returnAmount reads back null rather than
   * 0.0, and callers must check it before unboxing.
   */
  @SerializedName("returnAmount")
  private Double returnAmount;

  public Long getChemistId() {
    return chemistId;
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

  public Long getReasonId() {
    return reasonId;
  }

  public Double getReturnAmount() {
    return returnAmount;
  }

  public void setChemistId(Long chemistId) {
    this.chemistId = chemistId;
  }

  public void setMarketId(Long marketId) {
    this.marketId = marketId;
  }

  public void setNote(String note) {
    this.note = note;
  }

  /**
   * Stores the caller's list itself, so later changes to that list show through getProducts.
   */
  public void setProducts(List<ReturnProduct> products) {
    this.products = products;
  }

  public void setReasonId(Long reasonId) {
    this.reasonId = reasonId;
  }

  public void setReturnAmount(Double returnAmount) {
    this.returnAmount = returnAmount;
  }

  /**
   * Like the class that holds it, this nested type implements Serializable, so a request with a
   * non-empty products list can be Java-serialized.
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
     * Unlike the other numeric fields this is a primitive double, so an item whose JSON has no
     * itemValue holds 0.0 instead of null.
     */
    @SerializedName("itemValue")
    private double itemValue;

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

    public double getItemValue() {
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

    public void setItemValue(double itemValue) {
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
