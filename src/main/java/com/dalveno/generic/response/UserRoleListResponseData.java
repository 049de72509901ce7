/*
 * Carries the role list read from the "content" key.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.UserRoleDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserRoleListResponseData {

    /**
     * Left null if the key is absent, while an empty JSON array gives an empty list.
     */
    @SerializedName("content")
    private List<UserRoleDTO> content;

    public List<UserRoleDTO> getContent() {
        return content;
    }

    public void setContent(List<UserRoleDTO> content) {
        this.content = content;
    }
}
