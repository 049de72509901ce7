/*
 * Common envelope for service replies: status code, message and timestamp, plus three error forms
 * ("errors", "errorMessages", "error"). Subclasses add one payload field each. Gson maps every
 * field by its SerializedName key. Jackson uses the JsonProperty names on the getters, and default
 * bean names for the two error lists, which match the same keys; unknown keys are ignored.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseResponse {
    /**
     * Primitive int, so a reply without "StatusCode" leaves it at 0 rather than null.
     */
    @SerializedName("StatusCode")
    private int mStatusCode;
    @SerializedName("StatusMessage")
    private String mStatusMessage;
    @SerializedName("Timestamp")
    private String mTimestamp;
    /**
     * These two list fields are named after their JSON keys, unlike the m-prefixed fields, so
     * default getter naming already gives Jackson the same key.
     */
    @SerializedName("errors")
    private List<String> errors;
    @SerializedName("errorMessages")
    private List<String> errorMessages;
    @SerializedName("error")
    private String mError;

    public BaseResponse() {
    }

    /**
     * Sets only code and message; timestamp and all error fields remain null.
     */
    public BaseResponse(int statusCode, String statusMessage) {
        this.mStatusCode = statusCode;
        this.mStatusMessage = statusMessage;
    }

    @JsonProperty("error")
    public String getError() {
        return mError;
    }

    public List<String> getErrorMessages() {
        return errorMessages;
    }

    public List<String> getErrors() {
        return errors;
    }

    @JsonProperty("StatusCode")
    public int getStatusCode() {
        return mStatusCode;
    }

    @JsonProperty("StatusMessage")
    public String getStatusMessage() {
        return mStatusMessage;
    }

    @JsonProperty("Timestamp")
    public String getTimestamp() {
        return mTimestamp;
    }

    public void setError(String error) {
        this.mError = error;
    }

    public void setErrorMessages(List<String> errorMessages) {
        this.errorMessages = errorMessages;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    public void setStatusCode(int statusCode) {
        this.mStatusCode = statusCode;
    }

    public void setStatusMessage(String statusMessage) {
        this.mStatusMessage = statusMessage;
    }

    public void setTimestamp(String timestamp) {
        this.mTimestamp = timestamp;
    }
}
