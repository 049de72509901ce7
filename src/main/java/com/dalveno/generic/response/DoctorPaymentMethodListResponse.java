/*
 * Wraps the doctor payment method list under the capitalised "Data" key, with the methods nested
 * in DoctorPaymentMethodListResponseData.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class DoctorPaymentMethodListResponse extends BaseResponse {
    @SerializedName("Data")
    private DoctorPaymentMethodListResponseData data;

    public DoctorPaymentMethodListResponseData getData() {
        return data;
    }

    public void setData(DoctorPaymentMethodListResponseData data) {
        this.data = data;
    }
}
