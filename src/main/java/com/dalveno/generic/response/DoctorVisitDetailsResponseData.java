/*
 * Holds the single doctor visit object read from the "DoctorVisit" key inside Data; null when that
 * key is missing or null.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DoctorVisitDTO;
import com.google.gson.annotations.SerializedName;

public class DoctorVisitDetailsResponseData {
    @SerializedName("DoctorVisit")
    private DoctorVisitDTO doctorVisit;

    public DoctorVisitDTO getDoctorVisit() {
        return doctorVisit;
    }

    public void setDoctorVisit(DoctorVisitDTO doctorVisit) {
        this.doctorVisit = doctorVisit;
    }
}
