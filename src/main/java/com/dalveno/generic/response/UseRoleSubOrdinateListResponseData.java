/*
 * User role rows read from the "content" key even though the field and accessors are named list,
 * so renaming them does not alter the JSON.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.UserRoleDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UseRoleSubOrdinateListResponseData {

    @SerializedName("content")
    private List<UserRoleDTO> list;

    public List<UserRoleDTO> getList() {
        return list;
    }

    public void setList(List<UserRoleDTO> userRoles) {
        this.list = userRoles;
    }
}
