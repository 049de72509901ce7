/*
 * Holds a single DcrCountDTO read from the "Count" key. The JSON key is fixed by the annotation,
 * not by the dcrCountDTO field name.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DcrCountDTO;
import com.google.gson.annotations.SerializedName;

public class MobileDashboardDoctorVisitCountResponseData {

    @SerializedName("Count")
    private DcrCountDTO dcrCountDTO;

    public DcrCountDTO getDcrCountDTO() {
        return dcrCountDTO;
    }

    public void setDcrCountDTO(DcrCountDTO dcrCountDTO) {
        this.dcrCountDTO = dcrCountDTO;
    }
}
