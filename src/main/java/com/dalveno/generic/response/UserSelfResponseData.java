/*
 * Holds one UserDTO under the "User" key.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.UserDTO;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

public class UserSelfResponseData {

    /**
     * Gson maps this field directly and Jackson reaches it through the annotated getter, so both
     * must keep the same key.
     */
    @SerializedName("User")
    private UserDTO mUser;

    @JsonProperty("User")
    public UserDTO getUser() {
        return mUser;
    }

    public void setUser(UserDTO mUser) {
        this.mUser = mUser;
    }
}
