/*
 * Holds the single doctor object read from the "Doctor" key inside Data; null when that key is
 * missing.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DoctorDTO;
import com.google.gson.annotations.SerializedName;

public class DoctorDetailsResponseData {
    @SerializedName("Doctor")
    private DoctorDTO doctor;

    public DoctorDTO getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorDTO doctor) {
        this.doctor = doctor;
    }
}
