/*
 * Summarises orders as a Gson-mapped bean: count and amount, the quantity, bonus and total
 * quantities, and the chemist and product they belong to. amount and count are primitives that
 * default to 0 when absent, while the quantity fields are Integers that can be null.
 */
package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * DMS order summary dto
 *
 */
public class DmsOrderSummaryDto implements Serializable {

  @SerializedName("amount")
  private double amount;

  @SerializedName("bonusQuantity")
  private Integer bonusQuantity;

  /**
   * ItemDto is used without an import, so it resolves to the top-level ItemDto of this package,
   * not to InvoiceDetailsForSalesReturnDto.ItemDto. Java serialization of this object also needs
   * the ItemDto values it holds to be Serializable.
   */
  @SerializedName("chemist")
  private ItemDto chemist;

  @SerializedName("count")
  private int count;

  @SerializedName("product")
  private ItemDto product;

  @SerializedName("quantity")
  private Integer quantity;

  @SerializedName("totalQuantity")
  private Integer totalQuantity;

  public double getAmount() {
    return amount;
  }

  public Integer getBonusQuantity() {
    return bonusQuantity;
  }

  public ItemDto getChemist() {
    return chemist;
  }

  public int getCount() {
    return count;
  }

  public ItemDto getProduct() {
    return product;
  }

  public Integer getQuantity() {
    return quantity;
  }

  public Integer getTotalQuantity() {
    return totalQuantity;
  }

  public void setAmount(double amount) {
    this.amount = amount;
  }

  public void setBonusQuantity(Integer bonusQuantity) {
    this.bonusQuantity = bonusQuantity;
  }

  public void setChemist(ItemDto chemist) {
    this.chemist = chemist;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setProduct(ItemDto product) {
    this.product = product;
  }

  public void setQuantity(Integer quantity) {
    this.quantity = quantity;
  }

  public void setTotalQuantity(Integer totalQuantity) {
    this.totalQuantity = totalQuantity;
  }
}
