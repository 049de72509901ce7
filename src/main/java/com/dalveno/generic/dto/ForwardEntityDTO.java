package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * This is an entity that can be forwarded. Its keys differ from ForwardDTO's, using "IsForwarded"
 * and adding "ForwardLevel".
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class ForwardEntityDTO extends BaseEntityDTO {
	// This is a boxed Integer, so null means no level has been set.
	@SerializedName("ForwardLevel")
	private Integer forwardLevel;
	// The forwarding time is kept as an unparsed string.
	@SerializedName("ForwardedAt")
	private String forwardedAt;
	// This is the user who did the forwarding, and it is null until set.
	@SerializedName("ForwardedBy")
	private UserDTO forwardedBy;
	// The accessors are getForwarded and setForwarded, so bean naming gives "forwarded" while Gson
	// uses "IsForwarded".
	@SerializedName("IsForwarded")
	private Boolean isForwarded;

	/**
	 * @return the forwardLevel
	 */
	public Integer getForwardLevel() {
		return forwardLevel;
	}

	/**
	 * @return the isForwarded
	 */
	public Boolean getForwarded() {
		return isForwarded;
	}

	/**
	 * @return the forwardedAt
	 */
	public String getForwardedAt() {
		return forwardedAt;
	}

	/**
	 * @return the forwardedBy
	 */
	public UserDTO getForwardedBy() {
		return forwardedBy;
	}

	/**
	 * @param forwardLevel the forwardLevel to set
	 */
	public void setForwardLevel(Integer forwardLevel) {
		this.forwardLevel = forwardLevel;
	}

	/**
	 * @param isForwarded the isForwarded to set
	 */
	public void setForwarded(Boolean isForwarded) {
		this.isForwarded = isForwarded;
	}

	/**
	 * @param forwardedAt the forwardedAt to set
	 */
	public void setForwardedAt(String forwardedAt) {
		this.forwardedAt = forwardedAt;
	}

	/**
	 * @param forwardedBy the forwardedBy to set
	 */
	public void setForwardedBy(UserDTO forwardedBy) {
		this.forwardedBy = forwardedBy;
	}

}
