/*
 * Holds the "content" list of doctor image types; this type has no base class, so it carries no
 * fields besides the list.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DoctorImageTypeDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoctorImageTypeListResponseData {
    @SerializedName("content")
    private List<DoctorImageTypeDTO> content;

    public List<DoctorImageTypeDTO> getContent() {
        return content;
    }

    public void setContent(List<DoctorImageTypeDTO> content) {
        this.content = content;
    }
}
