/*
 * Wrapper holding the available optional special campaigns from "content"; it extends no base list
 * class, so this array is the only field mapped.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.AvailableOptionalSpecialCampaignDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvailableOptionalSpecialCampaignResponseData {
    @SerializedName("content")
    private List<AvailableOptionalSpecialCampaignDto> content;

    public List<AvailableOptionalSpecialCampaignDto> getContent() {
        return content;
    }

    public void setContent(List<AvailableOptionalSpecialCampaignDto> content) {
        this.content = content;
    }
}
