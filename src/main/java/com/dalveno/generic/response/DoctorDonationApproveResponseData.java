/*
 * Maps the "Approved" key to mSuccess; a missing key leaves the primitive at false, so getSuccess
 * then reports false.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class DoctorDonationApproveResponseData {
    @SerializedName("Approved")
    private boolean mSuccess;

    public boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(boolean mSuccess) {
        this.mSuccess = mSuccess;
    }
}
