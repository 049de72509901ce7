/*
 * Carries a claim with a date, DA and TA amounts, a market and a user on top of ForwardDTO, using
 * the same keys for Gson and Jackson and chainable setters. The class is marked @Deprecated, so
 * any use of it draws compiler deprecation warnings.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
		"LastTimestamp" })
@Deprecated
public class DailyTaDaClaimDTO extends ForwardDTO {
	// The claim date is a plain String; no parsing or format check happens in this class.
	@SerializedName("ClaimDate")
	private String mClaimDate;
	@SerializedName("DA")
	private Double mDA;
	@SerializedName("Market")
	private MarketDTO mMarket;
	@SerializedName("TA")
	private Double mTA;
	@SerializedName("User")
	private UserDTO mUser;

	@JsonProperty("ClaimDate")
	public String getClaimDate() {
		return mClaimDate;
	}

	// The explicit "DA" name keeps Jackson's key in upper case; from the getter name alone Jackson
	// would produce "da".
	@JsonProperty("DA")
	public Double getDA() {
		return mDA;
	}

	@JsonProperty("Market")
	public MarketDTO getMarket() {
		return mMarket;
	}

	@JsonProperty("TA")
	public Double getTA() {
		return mTA;
	}

	@JsonProperty("User")
	public UserDTO getUser() {
		return mUser;
	}

	public DailyTaDaClaimDTO setClaimDate(String claimDate) {
		this.mClaimDate = claimDate;
		return this;
	}

	public DailyTaDaClaimDTO setDA(Double DA) {
		this.mDA = DA;
		return this;
	}

	public DailyTaDaClaimDTO setMarket(MarketDTO market) {
		this.mMarket = market;
		return this;
	}

	public DailyTaDaClaimDTO setTA(Double TA) {
		this.mTA = TA;
		return this;
	}

	public DailyTaDaClaimDTO setUser(UserDTO user) {
		this.mUser = user;
		return this;
	}
}
