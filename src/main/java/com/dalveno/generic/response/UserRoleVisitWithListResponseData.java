/*
 * Same shape as the role list data: UserRoleDTO entries under "content", and null when that key is
 * missing.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.UserRoleDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserRoleVisitWithListResponseData {

    @SerializedName("content")
    private List<UserRoleDTO> content;

    public List<UserRoleDTO> getContent() {
        return content;
    }

    public void setContent(List<UserRoleDTO> content) {
        this.content = content;
    }
}
