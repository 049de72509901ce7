/*
 * Base for microservice replies, which carry camel-case "statusCode", "statusMessage" and
 * "timestamp" keys. The overridden accessors read and write this class's own fields instead of
 * those of BaseResponse, so every subclass exposes status through these keys.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class BaseMicroServiceResponse extends BaseResponse {
    @SerializedName("statusCode")
    private int statusCode;

    @SerializedName("statusMessage")
    private String statusMessage;

    @SerializedName("timestamp")
    private String timestamp;

    @Override
    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String getStatusMessage() {
        return statusMessage;
    }

    @Override
    public String getTimestamp() {
        return timestamp;
    }

    @Override
    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    @Override
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
