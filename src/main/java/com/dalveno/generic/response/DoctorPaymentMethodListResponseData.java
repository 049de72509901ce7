/*
 * Holds doctor payment methods read from the "content" key; the accessors are named getList and
 * setList, so the key lives only in the annotation.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.doctorDonation.DoctorPaymentMethodDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoctorPaymentMethodListResponseData {
    @SerializedName("content")
    private List<DoctorPaymentMethodDto> list;

    public List<DoctorPaymentMethodDto> getList() {
        return list;
    }

    public void setList(List<DoctorPaymentMethodDto> list) {
        this.list = list;
    }
}
