/*
 * Holds the "content" list of doctors, reusing the DoctorDTO type that DoctorDetailsResponseData
 * holds singly, plus fields from BaseListResponseData.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DoctorDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoctorListResponseData extends BaseListResponseData{
    @SerializedName("content")
    private List<DoctorDTO> content;

    public List<DoctorDTO> getContent() {
        return content;
    }

    public void setContent(List<DoctorDTO> content) {
        this.content = content;
    }
}
