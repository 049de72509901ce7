/*
 * Holds the invoice money totals (price, discount, net payable, paid and due) as primitive
 * doubles, so unset or missing JSON values read as 0.0, never null. No method derives one total
 * from another.
 */
package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

/**
 * Return the total money of prices, due etc
 *
 */
public class InvoiceAndDueTotal {

  @SerializedName("discount")
  private double discount;

  @SerializedName("due")
  private double due;

  @SerializedName("netPayable")
  private double netPayable;

  @SerializedName("paid")
  private double paid;

  @SerializedName("price")
  private double price;

  public double getDiscount() {
    return discount;
  }

  public double getDue() {
    return due;
  }

  public double getNetPayable() {
    return netPayable;
  }

  public double getPaid() {
    return paid;
  }

  public double getPrice() {
    return price;
  }

  public void setDiscount(double discount) {
    this.discount = discount;
  }

  public void setDue(double due) {
    this.due = due;
  }

  public void setNetPayable(double netPayable) {
    this.netPayable = netPayable;
  }

  public void setPaid(double paid) {
    this.paid = paid;
  }

  public void setPrice(double price) {
    this.price = price;
  }

  @Override
  public String toString() {
    // Lists the fields in the order price, discount, netPayable, paid, due under the label
    // PaymentDto. For example, price 100.0 and discount 10.0 with the rest unset prints
    // PaymentDto{price=100.0, discount=10.0, netPayable=0.0, paid=0.0, due=0.0}.
    return "PaymentDto{"
        + "price="
        + price
        + ", discount="
        + discount
        + ", netPayable="
        + netPayable
        + ", paid="
        + paid
        + ", due="
        + due
        + '}';
  }
}
