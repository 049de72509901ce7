/*
 * Payload holding the "Success" flag of a success reply, mapped by both Gson and Jackson under the
 * same key.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseSuccessResponseData {
    /**
     * Primitive boolean, so a reply missing "Success" reads as false rather than unknown.
     */
    @SerializedName("Success")
    private boolean mSuccess;

    public BaseSuccessResponseData() {
    }

    @JsonProperty("Success")
    public boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(boolean success) {
        this.mSuccess = success;
    }
}
