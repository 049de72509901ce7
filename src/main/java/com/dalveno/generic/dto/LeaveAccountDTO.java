/*
 * Records one user's leave balance for one leave type in one year, nesting UserDTO and
 * LeaveTypeDTO alongside plain counts and an encashment amount. Every field is set and read on its
 * own with no checks, and Jackson omits those still null.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * DTO for `LeaveAccount`
 * 
 *
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class LeaveAccountDTO extends BaseEntityDTO {
	
	@SerializedName("Allocated")
	private Integer allocated;
	// encashedAmount is a Double kept beside the Integer encashedLeaveCount, and the class does
	// not tie the amount to the count.
	@SerializedName("EncashedAmount")
	private Double encashedAmount;
	@SerializedName("EncashedLeaveCount")
	private Integer encashedLeaveCount;
	@SerializedName("LeaveConsumed")
	private Integer leaveConsumed;
	// leaveRemaining is stored, not derived. With allocated 20 and leaveConsumed 5,
	// getLeaveRemaining returns 15 only if a caller set 15, so a caller that changes one count has
	// to update the others itself.
	@SerializedName("LeaveRemaining")
	private Integer leaveRemaining;
	@SerializedName("LeaveType")
	private LeaveTypeDTO leaveType;
	@SerializedName("User")
	private UserDTO user;
	@SerializedName("Year")
	private Integer year;

	public Integer getAllocated() {
		return allocated;
	}

	public Double getEncashedAmount() {
		return encashedAmount;
	}

	public Integer getEncashedLeaveCount() {
		return encashedLeaveCount;
	}

	public Integer getLeaveConsumed() {
		return leaveConsumed;
	}

	public Integer getLeaveRemaining() {
		return leaveRemaining;
	}

	public LeaveTypeDTO getLeaveType() {
		return leaveType;
	}

	public UserDTO getUser() {
		return user;
	}

	public Integer getYear() {
		return year;
	}

	public void setAllocated(Integer allocated) {
		this.allocated = allocated;
	}

	public void setEncashedAmount(Double encashedAmount) {
		this.encashedAmount = encashedAmount;
	}

	public void setEncashedLeaveCount(Integer encashedLeaveCount) {
		this.encashedLeaveCount = encashedLeaveCount;
	}

	public void setLeaveConsumed(Integer leaveConsumed) {
		this.leaveConsumed = leaveConsumed;
	}

	public void setLeaveRemaining(Integer leaveRemaining) {
		this.leaveRemaining = leaveRemaining;
	}

	public void setLeaveType(LeaveTypeDTO leaveType) {
		this.leaveType = leaveType;
	}

	public void setUser(UserDTO user) {
		this.user = user;
	}

	public void setYear(Integer year) {
		this.year = year;
	}

}
