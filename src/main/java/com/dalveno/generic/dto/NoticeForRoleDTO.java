/*
 * Links a notice to one user role as a BaseEntityDTO with a single Role reference, used in
 * NoticeBoardDTO's NoticeForRoleList; a null role is stored as is.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class NoticeForRoleDTO extends BaseEntityDTO {

	@SerializedName("Role")
	private UserRoleDTO role;

	public UserRoleDTO getRole() {
		return role;
	}

	public void setRole(UserRoleDTO role) {
		this.role = role;
	}

}
