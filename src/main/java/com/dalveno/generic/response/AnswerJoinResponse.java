/*
 * Reply that maps the capitalized "Data" key to the wrapper around an answering paper.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class AnswerJoinResponse extends BaseResponse {
    @SerializedName("Data")
    private AnswerJoinResponseData data;

    public AnswerJoinResponseData getData() {
        return data;
    }

    public void setData(AnswerJoinResponseData data) {
        this.data = data;
    }
}
