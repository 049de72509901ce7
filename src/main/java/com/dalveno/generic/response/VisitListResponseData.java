/*
 * Adds the VisitDTO list from "content" to whatever BaseListResponseData maps, and Gson fills the
 * inherited and own fields in one pass.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.VisitDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VisitListResponseData extends BaseListResponseData{

    @SerializedName("content")
    private List<VisitDTO> content;

    public List<VisitDTO> getContent() {
        return content;
    }

    public void setContent(List<VisitDTO> content) {
        this.content = content;
    }
}
