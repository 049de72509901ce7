package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

/**
 * A user who went along on a doctor visit.
 */
public class DoctorVisitAccompanyWithDTO extends BaseEntityDTO {
    @SerializedName("User")
    private UserDTO user;

    public UserDTO getUser() {
        return user;
    }

    public void setUser(UserDTO user) {
        this.user = user;
    }
}
