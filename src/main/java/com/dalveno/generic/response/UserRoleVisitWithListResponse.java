/*
 * Gson model for a reply whose "Data" key holds the visit-with role wrapper, with everything else
 * mapped by BaseResponse.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * Response for userRoleVisitWith
 */

public class UserRoleVisitWithListResponse extends BaseResponse{

    @SerializedName("Data")
    private UserRoleVisitWithListResponseData data;

    public UserRoleVisitWithListResponseData getData() {
        return data;
    }

    public void setData(UserRoleVisitWithListResponseData data) {
        this.data = data;
    }
}
