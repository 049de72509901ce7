/*
 * Carries the VisitTypeDTO list from "content"; Gson leaves it null when the key is missing and
 * gives an empty list for an empty array.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.VisitTypeDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VisitTypeListResponseData {

    @SerializedName("content")
    private List<VisitTypeDTO> content;

    public List<VisitTypeDTO> getContent() {
        return content;
    }

    public void setContent(List<VisitTypeDTO> content) {
        this.content = content;
    }
}
