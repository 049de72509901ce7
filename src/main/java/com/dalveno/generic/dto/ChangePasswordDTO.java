/*
 * Holds a password-change request made of the target user id and the old and new password strings.
 * It extends BaseDTO rather than BaseEntityDTO. It performs no comparison or validation itself, so
 * a rule such as the new password differing from the old one must be enforced by whoever reads it.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Data transfer object representing change of password
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class ChangePasswordDTO extends BaseDTO {

	@SerializedName("NewPassword")
	private String newPassword;

	@SerializedName("OldPassword")
	private String oldPassword;

	@SerializedName("UserId")
	private Long userId;

	public String getNewPassword() {
		return newPassword;
	}

	public String getOldPassword() {
		return oldPassword;
	}

	public Long getUserId() {
		return userId;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

}
