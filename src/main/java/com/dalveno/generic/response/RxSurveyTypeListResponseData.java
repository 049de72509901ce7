package com.dalveno.generic.response;

import com.dalveno.generic.dto.RxSurveyTypeDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No list base class, so any paging keys in the payload are dropped.
 */
public class RxSurveyTypeListResponseData {
    // region content
    @SerializedName("content")
    private List<RxSurveyTypeDTO> content;

    public List<RxSurveyTypeDTO> getContent() {
        // Null when "content" is missing. An empty list is valid.
        return content;
    }

    public void setContent(List<RxSurveyTypeDTO> content) {
        this.content = content;
    }
    // endregion
}
