/*
 * Each element of the JSON "content" array becomes one SurveyRespondentDTO, kept in array order;
 * the class extends BaseListResponseData, and a missing array leaves content null.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.SurveyRespondentDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamRespondentListResponseData extends BaseListResponseData {

    @SerializedName("content")
    private List<SurveyRespondentDTO> content;

    public List<SurveyRespondentDTO> getContent() {
        return content;
    }

    public void setContent(List<SurveyRespondentDTO> content) {
        this.content = content;
    }
}
