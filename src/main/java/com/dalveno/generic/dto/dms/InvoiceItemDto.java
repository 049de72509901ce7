/*
 * Holds one invoice line, as kept in InvoiceDto's invoiceItems list: a nested product, then
 * quantity, bonus, prices, discount, VAT and totals. Each numeric value is a nullable Double
 * filled from the JSON as given. totalQuantity, totalDiscount and totalAmount are not computed
 * from the other fields here, so they read exactly as sent.
 */
package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvoiceItemDto implements Serializable {

  @SerializedName("id")
  private Long id;

  /**
   * The JSON key is "product" but the field and its accessors use productDto, so code calls
   * getProductDto for what the payload calls product.
   */
  @SerializedName("product")
  private ProductDto productDto;

  /**
   * A Double, so fractional amounts such as 1.5 keep their value through a round trip. It is null,
   * not 0.0, when the key is absent.
   */
  @SerializedName("quantity")
  private Double quantity;

  @SerializedName("bonus")
  private Double bonus;

  @SerializedName("averagePrice")
  private Double averagePrice;

  @SerializedName("unitPrice")
  private Double unitPrice;

  @SerializedName("price")
  private Double price;

  @SerializedName("discount")
  private Double discount;

  @SerializedName("vat")
  private Double vat;

  @SerializedName("totalQuantity")
  private Double totalQuantity;

  @SerializedName("totalDiscount")
  private Double totalDiscount;

  @SerializedName("totalAmount")
  private Double totalAmount;

  public Double getAveragePrice() {
    return averagePrice;
  }

  public Double getBonus() {
    return bonus;
  }

  public Double getDiscount() {
    return discount;
  }

  public Long getId() {
    return id;
  }

  public Double getPrice() {
    return price;
  }

  public ProductDto getProductDto() {
    return productDto;
  }

  public Double getQuantity() {
    return quantity;
  }

  public Double getTotalAmount() {
    return totalAmount;
  }

  public Double getTotalDiscount() {
    return totalDiscount;
  }

  public Double getTotalQuantity() {
    return totalQuantity;
  }

  public Double getUnitPrice() {
    return unitPrice;
  }

  public Double getVat() {
    return vat;
  }

  public void setAveragePrice(Double averagePrice) {
    this.averagePrice = averagePrice;
  }

  public void setBonus(Double bonus) {
    this.bonus = bonus;
  }

  public void setDiscount(Double discount) {
    this.discount = discount;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setPrice(Double price) {
    this.price = price;
  }

  public void setProductDto(ProductDto productDto) {
    this.productDto = productDto;
  }

  public void setQuantity(Double quantity) {
    this.quantity = quantity;
  }

  public void setTotalAmount(Double totalAmount) {
    this.totalAmount = totalAmount;
  }

  public void setTotalDiscount(Double totalDiscount) {
    this.totalDiscount = totalDiscount;
  }

  public void setTotalQuantity(Double totalQuantity) {
    this.totalQuantity = totalQuantity;
  }

  public void setUnitPrice(Double unitPrice) {
    this.unitPrice = unitPrice;
  }

  public void setVat(Double vat) {
    this.vat = vat;
  }

  /**
   * Static, so Gson can create it without an enclosing InvoiceItemDto. The key "isActive" keeps
   * its "is" while the accessors are getActive and setActive.
   */
  public static class ProductDto implements Serializable {
    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    @SerializedName("isActive")
    private Boolean isActive;

    public Boolean getActive() {
      return isActive;
    }

    public String getCode() {
      return code;
    }

    public Long getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    public void setActive(Boolean active) {
      isActive = active;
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
  }
}
