/*
 * Holds one product's target and sales figures in a market, as mapped from JSON by Gson, and
 * derives an achievement percentage from them on request. The percentage methods read
 * targetQuantity and salesQuantity at each call and are not fields, so Gson does not write them
 * into JSON. MarketProductTargetAchievementSummary adds up lists of these rows.
 */
package com.dalveno.generic.dto.targetAndAchievementV2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MarketProductTargetAchievementDto implements Serializable {

  public static class Product implements Serializable {

    @SerializedName("code")
    private String code;

    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("unitOfMeasurement")
    private String unitOfMeasurement;

    public String getCode() {
      return code;
    }

    public Long getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    public String getUnitOfMeasurement() {
      return unitOfMeasurement;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setId(Long id) {
      this.id = id;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setUnitOfMeasurement(String unitOfMeasurement) {
      this.unitOfMeasurement = unitOfMeasurement;
    }
  }

  @SerializedName("product")
  private Product product;

  @SerializedName("salesQuantity")
  private Double salesQuantity;

  @SerializedName("salesTp")
  private Double salesTp;

  @SerializedName("salesTpPlusVat")
  private Double salesTpPlusVat;

  @SerializedName("targetAmount")
  private Double targetAmount;

  @SerializedName("targetQuantity")
  private Double targetQuantity;

  /**
   * Achievement % = (SalesQty / TargetQty) * 100
   */
  public Double getAchievementPercentage() {
    // A null target or sales quantity counts as zero.
    double tq = targetQuantity != null ? targetQuantity : 0.0;
    double sq = salesQuantity != null ? salesQuantity : 0.0;

    // A zero or negative target returns 0.0 instead of dividing, so target 0 with sales 5 yields
    // 0.0, not infinity.
    if (tq <= 0) {
      return 0.0;
    }
    // Not capped: sales 45 over target 60 gives 75.0, and sales 90 over target 60 gives 150.0.
    return (sq / tq) * 100.0;
  }

  /** Achievement % as rounded whole number (0..100). */
  public Integer getAchievementPercentageInt() {
    // Math.round returns a long that is cast to int, and the result is then clamped: 74.6 becomes
    // 75, 150.0 becomes 100, and a negative percentage from negative sales becomes 0.
    int v = (int) Math.round(getAchievementPercentage());
    if (v < 0) return 0;
    if (v > 100) return 100;
    return v;
  }

  public Product getProduct() {
    return product;
  }

  /**
   * These convenience accessors return null when no product is set, instead of throwing.
   */
  public String getProductCode() {
    return product != null ? product.getCode() : null;
  }

  public String getProductName() {
    return product != null ? product.getName() : null;
  }

  public Double getSalesQuantity() {
    return salesQuantity;
  }

  public Double getSalesTp() {
    return salesTp;
  }

  public Double getSalesTpPlusVat() {
    return salesTpPlusVat;
  }

  public Double getTargetAmount() {
    return targetAmount;
  }

  public Double getTargetQuantity() {
    return targetQuantity;
  }

  public void setProduct(Product product) {
    this.product = product;
  }

  public void setSalesQuantity(Double salesQuantity) {
    this.salesQuantity = salesQuantity;
  }

  public void setSalesTp(Double salesTp) {
    this.salesTp = salesTp;
  }

  public void setSalesTpPlusVat(Double salesTpPlusVat) {
    this.salesTpPlusVat = salesTpPlusVat;
  }

  public void setTargetAmount(Double targetAmount) {
    this.targetAmount = targetAmount;
  }

  public void setTargetQuantity(Double targetQuantity) {
    this.targetQuantity = targetQuantity;
  }
}
