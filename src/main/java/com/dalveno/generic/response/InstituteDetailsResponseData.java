/*
 * Gson fills instituteDTO from the JSON key "Institute", giving one InstituteDTO rather than a
 * list; getInstituteDTO returns null if that key is absent.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.InstituteDTO;
import com.google.gson.annotations.SerializedName;

public class InstituteDetailsResponseData {


    @SerializedName("Institute")
    private InstituteDTO instituteDTO;

    public InstituteDTO getInstituteDTO() {
        return instituteDTO;
    }

    public void setInstituteDTO(InstituteDTO instituteDTO) {
        this.instituteDTO = instituteDTO;
    }
}
