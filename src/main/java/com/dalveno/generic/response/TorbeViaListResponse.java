package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * The key is capitalised "Data". A mismatch leaves data null without an error.
 */
public class TorbeViaListResponse  extends BaseResponse {
    // region DATA
    @SerializedName("Data")
    private TorbeViaListResponseData data;

    public TorbeViaListResponseData getData() {
        // Null when the payload lacks "Data".
        return data;
    }

    public void setData(TorbeViaListResponseData data) {
        this.data = data;
    }
    // endregion
}
