/*
 * Approval outcome read from "Success" by either library; the primitive defaults to false when the
 * key is missing.
 */
package com.dalveno.generic.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseApproveResponseData {
    @SerializedName("Success")
    private boolean mSuccess;

    @JsonProperty("Success")
    public boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(boolean mSuccess) {
        this.mSuccess = mSuccess;
    }
}
