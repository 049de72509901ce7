/*
 * Gson fills examDetails from the JSON key "Survey" by writing the field directly, so the setter's
 * name setSurvey has no effect on parsing; getExamDetails returns the SurveyDTO.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.SurveyDTO;
import com.google.gson.annotations.SerializedName;

public class ExamDetailsResponseData {


    @SerializedName("Survey")
    private SurveyDTO examDetails;

    public SurveyDTO getExamDetails() {
        return examDetails;
    }

    public void setSurvey(SurveyDTO examDetails) {
        this.examDetails = examDetails;
    }
}
