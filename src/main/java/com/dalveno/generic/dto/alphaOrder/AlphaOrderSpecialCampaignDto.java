/*
 * Carries a campaign's id, name and optional flag under JSON keys identical to the field names,
 * mapped by Gson's @SerializedName.
 */
package com.dalveno.generic.dto.alphaOrder;

import com.google.gson.annotations.SerializedName;

public class AlphaOrderSpecialCampaignDto {
	
	@SerializedName("campaignId")
	private Long campaignId;
	
	@SerializedName("campaignName")
	private String campaignName;
	
	/**
	 * A boxed Boolean, so it stays null when the value is absent, which is distinct from an
	 * explicit false.
	 */
	@SerializedName("optional")
	private Boolean optional;

	public Long getCampaignId() {
		return campaignId;
	}

	public String getCampaignName() {
		return campaignName;
	}

	public Boolean getOptional() {
		return optional;
	}

	public void setCampaignId(Long campaignId) {
		this.campaignId = campaignId;
	}

	public void setCampaignName(String campaignName) {
		this.campaignName = campaignName;
	}

	public void setOptional(Boolean optional) {
		this.optional = optional;
	}
	
	

	
}
