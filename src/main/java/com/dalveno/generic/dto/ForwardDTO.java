/*
 * Adds forwarding state on top of the fields inherited from ApproveDTO: a flag, a timestamp
 * string, the forwarding user and a status string. Gson and Jackson both use the same capitalized
 * keys.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * On read, Jackson skips unknown JSON keys instead of failing; on write, it omits null fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Forwarded", "ForwardedBy", "ForwardedAt" })
public class ForwardDTO extends ApproveDTO {
	@SerializedName("Forwarded")
	private Boolean mForwarded;
	@SerializedName("ForwardedAt")
	private String mForwardedAt;
	@SerializedName("ForwardedBy")
	private UserDTO mForwardedBy;
	@SerializedName("Status")
	private String mStatus;

	@JsonProperty("Forwarded")
	public Boolean getForwarded() {
		return mForwarded;
	}

	@JsonProperty("ForwardedAt")
	public String getForwardedAt() {
		return mForwardedAt;
	}

	@JsonProperty("ForwardedBy")
	public UserDTO getForwardedBy() {
		return mForwardedBy;
	}

	@JsonProperty("Status")
	public String getStatus() {
		return mStatus;
	}

	// Each setter returns this so calls can be chained, e.g. new
	// ForwardDTO().setForwarded(true).setStatus(s).
	public ForwardDTO setForwarded(Boolean mForwarded) {
		this.mForwarded = mForwarded;
		return this;
	}

	public ForwardDTO setForwardedAt(String mForwardedAt) {
		this.mForwardedAt = mForwardedAt;
		return this;
	}

	public ForwardDTO setForwardedBy(UserDTO mForwardedBy) {
		this.mForwardedBy = mForwardedBy;
		return this;
	}

	public ForwardDTO setStatus(String mStatus) {
		this.mStatus = mStatus;
		return this;
	}
}
