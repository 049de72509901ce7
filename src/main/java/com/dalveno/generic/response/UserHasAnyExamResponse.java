/*
 * Exam-check reply envelope; Gson fills data from "Data" even though the field is package-private,
 * since it binds fields by reflection.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class UserHasAnyExamResponse extends BaseResponse {

    @SerializedName("Data")
    UserHasAnyExamResponseData data;

    public UserHasAnyExamResponseData getData() {
        return data;
    }

    public void setData(UserHasAnyExamResponseData data) {
        this.data = data;
    }
}
