package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Totals sent with an expense list under "Others".
 */
public class ExpenseClaimListStat {
    @SerializedName("TotalAmount")
    private Double totalAmount;

    public Double getTotalAmount() {
        return totalAmount;
    }
}
