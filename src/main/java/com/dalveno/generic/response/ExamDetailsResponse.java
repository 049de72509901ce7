/*
 * Gson maps the "Data" object of an exam-details reply into ExamDetailsResponseData, exposed
 * through getData.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class ExamDetailsResponse extends BaseResponse {


    @SerializedName("Data")
    private ExamDetailsResponseData data;

    public ExamDetailsResponseData getData() {
        return data;
    }

    public void setData(ExamDetailsResponseData data) {
        this.data = data;
    }
}
