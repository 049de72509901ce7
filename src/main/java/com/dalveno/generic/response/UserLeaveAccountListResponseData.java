/*
 * Leave account rows that Gson reads from "content" into mContent, a package-private field,
 * alongside whatever BaseListResponseData maps.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.LeaveAccountDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserLeaveAccountListResponseData extends BaseListResponseData {

    @SerializedName("content")
    List<LeaveAccountDTO> mContent;

    public List<LeaveAccountDTO> getContent() {
        return mContent;
    }

    public void setContent(List<LeaveAccountDTO> mContent) {
        this.mContent = mContent;
    }
}
