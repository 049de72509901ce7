package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

/**
 * The stored profile image of the user.
 */
public class UserUploadProfileImageResponseData {
    @SerializedName("Image")
    private String image;

    public String getImage() {
        return image;
    }
}
