/*
 * Holds three nullable amounts read under the Gson keys BookedAmount, CreditLimit and Due. It
 * implements Serializable directly rather than extending a base DTO, and it computes nothing from
 * the values, such as remaining credit.
 */
package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreditLimitDTO implements Serializable {

    @SerializedName("BookedAmount")
    private Double bookedAmount;

    @SerializedName("CreditLimit")
    private Double creditLimit;

    @SerializedName("Due")
    private Double due;

    public Double getBookedAmount() { return bookedAmount; }

    public Double getCreditLimit() { return creditLimit; }

    public Double getDue() { return due; }

    public void setBookedAmount(Double bookedAmount) { this.bookedAmount = bookedAmount; }

    public void setCreditLimit(Double creditLimit) { this.creditLimit = creditLimit; }

    public void setDue(Double due) { this.due = due; }
}
