/*
 * Reads an amount and a count from JSON via Gson; with no setters, any absent key leaves its field
 * at zero.
 */
package com.dalveno.generic.dto.microservice;

import com.google.gson.annotations.SerializedName;

public class TotalCountOfInvoiceSummaryDto {

    @SerializedName("amount")
    private double amount;

    @SerializedName("count")
    private int count;

    public double getAmount() {
        return amount;
    }

    public int getCount() {
        return count;
    }

}
