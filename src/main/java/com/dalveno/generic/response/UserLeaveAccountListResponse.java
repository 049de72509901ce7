/*
 * Leave account list envelope; Gson binds "Data" to the package-private data field, beside the
 * fields inherited from BaseResponse.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class UserLeaveAccountListResponse extends BaseResponse {

    @SerializedName("Data")
    UserLeaveAccountListResponseData data;

    public UserLeaveAccountListResponseData getData() {
        return data;
    }

    public void setData(UserLeaveAccountListResponseData data) {
        this.data = data;
    }
}
