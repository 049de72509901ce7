/*
 * Holds the "content" list of doctor categories; unlike several sibling list types it does not
 * extend BaseListResponseData.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DoctorCategoryDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoctorCategoryListResponseData {
    @SerializedName("content")
    private List<DoctorCategoryDTO> content;

    public List<DoctorCategoryDTO> getContent() {
        return content;
    }

    public void setContent(List<DoctorCategoryDTO> content) {
        this.content = content;
    }
}
