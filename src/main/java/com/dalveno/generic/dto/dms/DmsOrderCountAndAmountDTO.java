/*
 * Pairs an order count with an amount, plus an int type tag. count and amount are wrappers that
 * may be null, while type has no @SerializedName and defaults to 0.
 */
package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

public class DmsOrderCountAndAmountDTO {

  @SerializedName("amount")
  private Double amount;

  @SerializedName("count")
  private Integer count;

  private int type;

  public Double getAmount() {
    return amount;
  }

  public Integer getCount() {
    return count;
  }

  public int getType() {
    return type;
  }

  public void setAmount(Double amount) {
    this.amount = amount;
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  public void setType(int type) {
    this.type = type;
  }
}
