/*
 * Holds the bank accounts from the "content" key for both Gson and Jackson; the m-prefixed field
 * name never reaches JSON because each library is given "content" explicitly, and Jackson ignores
 * any sibling keys.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.OrganizationBankAccountDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrganizationBankAccountListResponseData {
    @SerializedName("content")
    private List<OrganizationBankAccountDTO> mContent;

    @JsonProperty("content")
    public List<OrganizationBankAccountDTO> getContent() {
        return mContent;
    }

    public void setContent(List<OrganizationBankAccountDTO> content) {
        this.mContent = content;
    }
}
