/*
 * Holds the approval's "Success" flag for Gson and Jackson; as a primitive boolean it reads false
 * when the key is absent, which looks the same as an explicit false.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderApproveResponseData {
    @SerializedName("Success")
    private boolean mSuccess;

    @JsonProperty("Success")
    public boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(boolean success) {
        this.mSuccess = success;
    }
}
