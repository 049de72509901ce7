/*
 * Gson maps the "Data" object of an exam list reply into ExamListResponseData, read with getData.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class ExamListResponse extends BaseResponse {

    @SerializedName("Data")
    private ExamListResponseData data;

    public ExamListResponseData getData() {
        return data;
    }

    public void setData(ExamListResponseData data) {
        this.data = data;
    }

}
