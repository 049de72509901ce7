/*
 * Success flag from lowercase "success"; being a primitive, it reads false when the key is absent.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class BaseMicroServiceSuccessResponseData {
    @SerializedName("success")
    private boolean mSuccess;

    public boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(boolean mSuccess) {
        this.mSuccess = mSuccess;
    }
}
