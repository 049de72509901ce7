/*
 * Each element of the JSON "content" array becomes one InstituteDepartmentDTO, kept in order; an
 * empty array gives an empty list, while a missing key leaves content null.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.InstituteDepartmentDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InstituteDepartmentListResponseData extends BaseListResponseData {

    @SerializedName("content")
    private List<InstituteDepartmentDTO> content;

    public List<InstituteDepartmentDTO> getContent() {
        return content;
    }

    public void setContent(List<InstituteDepartmentDTO> content) {
        this.content = content;
    }
}
