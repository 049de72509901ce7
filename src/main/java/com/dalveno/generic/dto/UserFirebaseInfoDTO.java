package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The push token of a user.
 */
public class UserFirebaseInfoDTO extends BaseEntityDTO {
    @SerializedName("Token")
    private String token;

    @SerializedName("User")
    private UserDTO user;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(UserDTO user) {
        this.user = user;
    }
}
