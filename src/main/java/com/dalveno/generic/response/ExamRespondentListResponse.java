/*
 * Gson maps the "Data" object of an exam respondent list reply into
 * ExamRespondentListResponseData, returned by getData, or null if the key is absent.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class ExamRespondentListResponse extends BaseResponse {

    @SerializedName("Data")
    private ExamRespondentListResponseData data;

    public ExamRespondentListResponseData getData() {
        return data;
    }

    public void setData(ExamRespondentListResponseData data) {
        this.data = data;
    }
}
