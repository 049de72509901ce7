package com.dalveno.generic.dto.weekend;

import com.google.gson.annotations.SerializedName;

/**
 * One weekend day of a user.
 */
public class SelfWeekendListDTO {
    @SerializedName("id")
    private Long id;

    @SerializedName("date")
    private String date;

    @SerializedName("userId")
    private Long userId;

    @SerializedName("userCode")
    private String userCode;

    @SerializedName("userName")
    private String userName;

    @SerializedName("userRole")
    private String userRole;

    @SerializedName("userRoleId")
    private Long userRoleId;

    public String getDate() {
        return date;
    }

    public Long getId() {
        return id;
    }

    public String getUserCode() {
        return userCode;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserRole() {
        return userRole;
    }

    public Long getUserRoleId() {
        return userRoleId;
    }
}
