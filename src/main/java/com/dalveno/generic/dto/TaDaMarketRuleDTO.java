/*
 * Describes a Ta and Da rule keyed by market, tour type and user role, using the same Ta, Da,
 * Market and TourType JSON keys as TaDaClaimDTO. Nothing in this class applies the rule to a
 * claim; it only holds the values.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class TaDaMarketRuleDTO extends BaseEntityDTO {

	@SerializedName(value = "Da")
	private Double da;
	@SerializedName(value = "Market")
	private MarketDTO market;
	@SerializedName(value = "Ta")
	private Double ta;
	@SerializedName(value = "TourType")
	private TourTypeDTO tourType;
	// Holds a role, not a user, whereas TaDaClaimDTO carries a UserDTO, so the two types share no
	// key for this dimension.
	@SerializedName(value = "UserRole")
	private UserRoleDTO userRole;

	public Double getDa() {
		return da;
	}

	public MarketDTO getMarket() {
		return market;
	}

	public Double getTa() {
		return ta;
	}

	public TourTypeDTO getTourType() {
		return tourType;
	}

	public UserRoleDTO getUserRole() {
		return userRole;
	}

	public void setDa(Double da) {
		this.da = da;
	}

	public void setMarket(MarketDTO market) {
		this.market = market;
	}

	public void setTa(Double ta) {
		this.ta = ta;
	}

	public void setTourType(TourTypeDTO tourType) {
		this.tourType = tourType;
	}

	public void setUserRole(UserRoleDTO userRole) {
		this.userRole = userRole;
	}

}
