/*
 * Reply wrapper whose "Data" key holds the notice board list wrapper; it has the same shape as the
 * details reply but carries a list.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class NoticeBoardListResponse extends BaseResponse {
    @SerializedName("Data")
    private NoticeBoardListResponseData data;

    public NoticeBoardListResponseData getData() {
        return data;
    }

    public void setData(NoticeBoardListResponseData data) {
        this.data = data;
    }
}
