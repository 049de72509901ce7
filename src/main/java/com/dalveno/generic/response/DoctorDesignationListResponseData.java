/*
 * Holds the "content" list of doctor designations on top of the fields from BaseListResponseData;
 * the setter stores the given list reference without copying it.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DoctorDesignationDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoctorDesignationListResponseData extends BaseListResponseData {
    @SerializedName("content")
    private List<DoctorDesignationDTO> content;

    public List<DoctorDesignationDTO> getContent() {
        return content;
    }

    public void setContent(List<DoctorDesignationDTO> content) {
        this.content = content;
    }
}
