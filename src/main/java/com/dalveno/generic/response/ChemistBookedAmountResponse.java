/*
 * Stand-alone reply for a chemist's booked amount. It does not extend BaseResponse, it uses
 * lowercase keys ("statusCode", "data", "timestamp"), and it is Serializable. Its "data" value is
 * a bare number rather than an object.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChemistBookedAmountResponse implements Serializable {
    /**
     * Boxed Double, so an absent "data" stays null; callers that unbox it need to check for null
     * first.
     */
    @SerializedName("data")
    private Double bookedAmount;
    @SerializedName("statusCode")
    private int statusCode;
    @SerializedName("statusMessage")
    private String statusMessage;
    @SerializedName("timestamp")
    private String timestamp;

    public Double getBookedAmount() {
        return bookedAmount;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setBookedAmount(Double bookedAmount) {
        this.bookedAmount = bookedAmount;
    }

    /**
     * Takes a primitive double and autoboxes it into the same field that setBookedAmount writes,
     * so both setters store bookedAmount.
     */
    public void setData(double bookedAmount) {
        this.bookedAmount = bookedAmount;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
