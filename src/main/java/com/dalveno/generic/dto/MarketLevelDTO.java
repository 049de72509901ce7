/*
 * Describes one level of the market hierarchy by name, rank and organization, with a parent level
 * of the same type so that levels form a chain. Values are kept exactly as set, and nothing here
 * compares ranks or checks them against the parent.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * DTO for `MarketLevel`
 * 
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class MarketLevelDTO extends BaseEntityDTO {

	@SerializedName("Name")
	private String name;
	@SerializedName("Organization")
	private OrganizationDTO organization;
	@SerializedName("Parent")
	private MarketLevelDTO parent;
	// rank is an Integer, so a level can have no rank at all; Jackson then leaves it out instead
	// of writing 0.
	@SerializedName("Rank")
	private Integer rank;

	public String getName() {
		return name;
	}

	public OrganizationDTO getOrganization() {
		return organization;
	}

	public MarketLevelDTO getParent() {
		return parent;
	}

	public Integer getRank() {
		return rank;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrganization(OrganizationDTO organization) {
		this.organization = organization;
	}

	public void setParent(MarketLevelDTO parent) {
		this.parent = parent;
	}

	public void setRank(Integer rank) {
		this.rank = rank;
	}

}
