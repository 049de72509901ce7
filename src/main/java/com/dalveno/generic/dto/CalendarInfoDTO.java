/*
 * Pairs a date with an amount and a count for that date, extending BaseDTO so that the guid is its
 * only other field.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Id", "Active", "Deleted", "CreatedAt", "CreatedBy",
        "UpdatedAt", "UpdatedBy", "LastTimestamp"})
public class CalendarInfoDTO extends BaseDTO {

    @SerializedName("Amount")
    private Double amount;
    @SerializedName("Count")
    private Integer count;
    // Held as java.util.Calendar rather than a string; Gson's built-in adapter writes it as an
    // object of year, month, day and time fields.
    @SerializedName("Date")
    private Calendar date;

    public Double getAmount() {
        return amount;
    }

    public Integer getCount() {
        return count;
    }

    public Calendar getDate() {
        return date;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }
}
