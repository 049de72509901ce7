/*
 * Gson model for the profile image upload reply; the "Data" key fills the payload, which stays
 * null when the key is absent.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class UserUploadProfileImageResponse extends BaseResponse{

    @SerializedName("Data")
    private UserUploadProfileImageResponseData data;

    public UserUploadProfileImageResponseData getData() {
        return data;
    }

    public void setData(UserUploadProfileImageResponseData data) {
        this.data = data;
    }
}
