package com.dalveno.generic.response;

import com.dalveno.generic.dto.DoctorOrderDTO;
import com.google.gson.annotations.SerializedName;

public class DoctorOrderDetailsResponseData {
    /**
     * The key "DoctorOrder" differs from the list reply, which puts orders under "content".
     */
    @SerializedName("DoctorOrder")
    private DoctorOrderDTO doctorOrder;

    public DoctorOrderDTO getDoctorOrder() {
        return doctorOrder;
    }

    public void setDoctorOrder(DoctorOrderDTO doctorOrder) {
        this.doctorOrder = doctorOrder;
    }
}
