/*
 * Carries three amounts under the Gson keys Adjusting, Available and ReturnBalance, on top of
 * BaseDTO. It only stores them and computes no relation between them.
 */
package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

public class ChemistReturnBalanceDTO extends BaseDTO {
    /**
     * These are boxed Doubles, so a key absent from the JSON reads back as null, and unboxing
     * without a check throws NullPointerException.
     */
    @SerializedName("Adjusting")
    private Double adjusting;

    @SerializedName("Available")
    private Double available;

    @SerializedName("ReturnBalance")
    private Double returnBalance;

    public Double getAdjusting() { return adjusting; }

    public Double getAvailable() { return available; }

    public Double getReturnBalance() { return returnBalance; }

    public void setAdjusting(Double adjusting) { this.adjusting = adjusting; }

    public void setAvailable(Double available) { this.available = available; }

    public void setReturnBalance(Double returnBalance) { this.returnBalance = returnBalance; }
}
