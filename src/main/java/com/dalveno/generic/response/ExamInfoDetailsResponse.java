/*
 * Gson maps the "Data" object of an exam-info reply into ExamInfoDetailsResponseData; getData is
 * null if the key is missing.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class ExamInfoDetailsResponse extends BaseResponse {

    @SerializedName("Data")
    private ExamInfoDetailsResponseData data;

    public ExamInfoDetailsResponseData getData() {
        return data;
    }

    public void setData(ExamInfoDetailsResponseData data) {
        this.data = data;
    }
}
