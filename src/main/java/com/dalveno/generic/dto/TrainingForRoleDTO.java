/*
 * Links a training to one user role: it holds only a UserRoleDTO under the Gson name Role, and
 * TrainingDTO keeps a list of these in TrainingForRoleList; an unset role is left out of Jackson
 * output.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Training For Role DTO
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class TrainingForRoleDTO extends BaseEntityDTO {

	@SerializedName("Role") private UserRoleDTO role;

	public UserRoleDTO getRole() {
		return this.role;
	}

	public void setRole(final UserRoleDTO role) {
		this.role = role;
	}

}
