/*
 * Exams arrive as SurveyDTO items: Gson builds one per element of the "content" array, and leaves
 * content null if the array is absent.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.SurveyDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamListResponseData extends BaseListResponseData {

    @SerializedName("content")
    private List<SurveyDTO> content;

    public List<SurveyDTO> getContent() {
        return content;
    }

    public void setContent(List<SurveyDTO> content) {
        this.content = content;
    }
}
