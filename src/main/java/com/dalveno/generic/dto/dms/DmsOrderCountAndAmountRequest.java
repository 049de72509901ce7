package com.dalveno.generic.dto.dms;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the order count and amount of one day.
 */
public class DmsOrderCountAndAmountRequest {
    @SerializedName("date")
    private String date;

    public void setDate(String date) {
        this.date = date;
    }
}
