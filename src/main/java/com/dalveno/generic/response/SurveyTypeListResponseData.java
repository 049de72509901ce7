/*
 * Inner "Data" object of the survey type reply; Gson fills content from the "content" array,
 * leaving it null when the key is absent.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.SurveyTypeDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveyTypeListResponseData {

    @SerializedName("content")
    private List<SurveyTypeDTO> content;

    public List<SurveyTypeDTO> getContent() {
        return content;
    }

    public void setContent(List<SurveyTypeDTO> content) {
        this.content = content;
    }
}
