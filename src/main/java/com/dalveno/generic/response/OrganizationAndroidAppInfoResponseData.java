/*
 * Reads one organization from the "Organization" key inside Data; the capitalisation must match
 * for Gson, and a missing key leaves the field null.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.OrganizationDTO;
import com.google.gson.annotations.SerializedName;

public class OrganizationAndroidAppInfoResponseData {
    @SerializedName("Organization")
    private OrganizationDTO organization;

    public OrganizationDTO getOrganization() {
        return organization;
    }

    public void setOrganization(OrganizationDTO organization) {
        this.organization = organization;
    }
}
