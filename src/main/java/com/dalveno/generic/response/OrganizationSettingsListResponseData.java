/*
 * Holds the settings entries from the "content" key for both Gson and Jackson; each library is
 * given "content" explicitly, so the m-prefixed field name never reaches JSON, and Jackson ignores
 * sibling keys.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.ModularSettingsDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrganizationSettingsListResponseData {
    @SerializedName("content")
    private List<ModularSettingsDTO> mContent;

    @JsonProperty("content")
    public List<ModularSettingsDTO> getContent() {
        return mContent;
    }

    public void setContent(List<ModularSettingsDTO> content) {
        this.mContent = content;
    }
}
