/*
 * Links a survey record to one site: its only own field is a SiteDTO, added to those inherited
 * from BaseEntityDTO. Gson uses the key Site; Jackson ignores @SerializedName and names the
 * property from getSite and the mapper's settings.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class SurveyForSiteDTO extends BaseEntityDTO {

	@SerializedName(value = "Site")
	private SiteDTO site;

	public SiteDTO getSite() {
		return site;
	}

	public void setSite(SiteDTO site) {
		this.site = site;
	}

}
