/*
 * Gson model for a reply whose capitalised "Data" key holds the role list wrapper, unlike the
 * lowercase key that the microservice replies use.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Response for user role
 */

public class UserRoleListResponse extends BaseResponse {

    @SerializedName("Data")
    private UserRoleListResponseData data;

    public UserRoleListResponseData getData() {
        return data;
    }

    public void setData(UserRoleListResponseData data) {
        this.data = data;
    }
}
