/*
 * Reply envelope for the user role subordinate list; Gson binds the "Data" key to data, next to
 * the fields inherited from BaseResponse.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class UseRoleSubOrdinateListResponse extends BaseResponse {

    @SerializedName("Data")
    private UseRoleSubOrdinateListResponseData data;

    public UseRoleSubOrdinateListResponseData getData() {
        return data;
    }

    public void setData(UseRoleSubOrdinateListResponseData data) {
        this.data = data;
    }
}
