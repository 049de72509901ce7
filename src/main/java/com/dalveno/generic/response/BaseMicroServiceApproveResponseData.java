/*
 * Approval outcome from "success"; the boxed getter returns null when the key is absent, so
 * unboxing it needs a check first.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class BaseMicroServiceApproveResponseData {
    @SerializedName("success")
    private Boolean success;

    public Boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
