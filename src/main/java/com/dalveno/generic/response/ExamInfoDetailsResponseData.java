/*
 * The exam info sits under the JSON key "Value" rather than under the field's name, so the
 * @SerializedName annotation must stay for Gson to fill examInfo.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.examV2.ExamInfoDTO;
import com.google.gson.annotations.SerializedName;

public class ExamInfoDetailsResponseData {

    @SerializedName("Value")
    private ExamInfoDTO examInfo;

    public ExamInfoDTO getExamInfo() {
        return examInfo;
    }

    public void setExamInfo(ExamInfoDTO examInfo) {
        this.examInfo = examInfo;
    }
}
