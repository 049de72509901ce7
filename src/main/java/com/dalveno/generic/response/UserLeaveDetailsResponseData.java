/*
 * Inner object of the leave details reply, holding one UserLeaveDTO that Gson reads from the
 * "UserLeave" key.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.UserLeaveDTO;
import com.google.gson.annotations.SerializedName;

public class UserLeaveDetailsResponseData {

    @SerializedName("UserLeave")
    private UserLeaveDTO userLeave;

    public UserLeaveDTO getUserLeave() {
        return userLeave;
    }

    public void setUserLeave(UserLeaveDTO userLeave) {
        this.userLeave = userLeave;
    }
}
