/*
 * Describes one special campaign offered as available, with its id, name, description and whether
 * it is optional. Its lower camel case keys match both the Gson names and the ones Jackson derives
 * from the getters.
 */
package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

public class AvailableOptionalSpecialCampaignDto {

    @SerializedName("campaignId")
    private Long campaignId;
    @SerializedName("campaignName")
    private String campaignName;
    @SerializedName("description")
    private String description;
    /**
     * Primitive boolean, so a missing key reads as false rather than null.
     */
    @SerializedName("optional")
    private boolean optional;

    public Long getCampaignId() {
        return campaignId;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public String getDescription() {
        return description;
    }

    public boolean isOptional() {
        return optional;
    }

    public void setCampaignId(Long campaignId) {
        this.campaignId = campaignId;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }

}
