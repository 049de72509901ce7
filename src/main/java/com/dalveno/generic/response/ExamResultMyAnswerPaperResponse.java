/*
 * Gson maps the "Data" object of an exam-result answer-paper reply into
 * ExamResultMyAnswerPaperResponseData, which getData returns.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class ExamResultMyAnswerPaperResponse extends BaseResponse {

    @SerializedName("Data")
    private ExamResultMyAnswerPaperResponseData data;

    public ExamResultMyAnswerPaperResponseData getData() {
        return data;
    }

    public void setData(ExamResultMyAnswerPaperResponseData data) {
        this.data = data;
    }
}
