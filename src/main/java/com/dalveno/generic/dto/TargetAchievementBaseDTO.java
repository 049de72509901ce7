/*
 * Carries a target amount and an achieved amount for an organization and market in one year and
 * month, with two flags and a free-form string map. Unlike TargetAchievementDTO it extends
 * BaseEntityDTO, uses void setters and has no product references. It performs no merging itself;
 * what the flags cause is decided by the code that reads them.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class TargetAchievementBaseDTO extends BaseEntityDTO {
	@SerializedName(value = "Organization")
	private OrganizationDTO organization;
	@SerializedName(value = "Market")
	private MarketDTO market;
	// Year and month are separate nullable Integers stored without range checks, so a month of 0
	// or 13 is kept as given.
	@SerializedName(value = "Year")
	private Integer year;
	@SerializedName(value = "Month")
	private Integer month;
	@SerializedName(value = "TargetAmount")
	private Double targetAmount;
	@SerializedName(value = "AchievedAmount")
	private Double achievedAmount;
	// Two independent flags, one for the target amount and one for the achieved amount; each may
	// be true, false or null, and a null flag is left out of Jackson output.
	@SerializedName(value = "AddTargetIfExists")
	private Boolean addTargetIfExists;
	@SerializedName(value = "AddAchievementIfExists")
	private Boolean addAchievementIfExists;
	// The setter stores the caller's map itself and the getter returns that same map, so edits
	// through either reference show up in this DTO.
	@SerializedName(value = "AdditionalFields")
	private Map<String, String> additionalFields;

	public Double getAchievedAmount() {
		return achievedAmount;
	}

	public Boolean getAddAchievementIfExists() {
		return addAchievementIfExists;
	}

	public Boolean getAddTargetIfExists() {
		return addTargetIfExists;
	}

	public Map<String, String> getAdditionalFields() {
		return additionalFields;
	}

	public MarketDTO getMarket() {
		return market;
	}

	public Integer getMonth() {
		return month;
	}

	public OrganizationDTO getOrganization() {
		return organization;
	}

	public Double getTargetAmount() {
		return targetAmount;
	}

	public Integer getYear() {
		return year;
	}

	public void setAchievedAmount(Double achievedAmount) {
		this.achievedAmount = achievedAmount;
	}

	public void setAddAchievementIfExists(Boolean addAchievementIfExists) {
		this.addAchievementIfExists = addAchievementIfExists;
	}

	public void setAddTargetIfExists(Boolean addTargetIfExists) {
		this.addTargetIfExists = addTargetIfExists;
	}

	public void setAdditionalFields(Map<String, String> additionalFields) {
		this.additionalFields = additionalFields;
	}

	public void setMarket(MarketDTO market) {
		this.market = market;
	}

	public void setMonth(Integer month) {
		this.month = month;
	}

	public void setOrganization(OrganizationDTO organization) {
		this.organization = organization;
	}

	public void setTargetAmount(Double targetAmount) {
		this.targetAmount = targetAmount;
	}

	public void setYear(Integer year) {
		this.year = year;
	}

}
