/*
 * Reply wrapper for an update check; its "Data" key holds the object carrying the HasUpdate flag,
 * read through getData().getHasUpdate().
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class NoticeBoardHasUpdateResponse extends BaseResponse {
    @SerializedName("Data")
    private NoticeBoardHasUpdateResponseData data;

    public NoticeBoardHasUpdateResponseData getData() {
        return data;
    }

    public void setData(NoticeBoardHasUpdateResponseData data) {
        this.data = data;
    }
}
