/*
 * Reply wrapper that extends BaseResponse and expects its payload under the capitalised "Data"
 * key, which Gson fills.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class MyExamListResponse extends BaseResponse {
    @SerializedName("Data")
    private MyExamListResponseData data;

    public MyExamListResponseData getData() {
        return data;
    }

    public void setData(MyExamListResponseData data) {
        this.data = data;
    }
}
