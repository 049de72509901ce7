/*
 * Groups a list of organization settings under one module name, so settings travel bundled per
 * module. Gson maps the ModuleName and ModularSettings keys, while Jackson ignores unknown
 * properties on input and leaves nulls out on output.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp" })
public class ModularSettingsDTO extends BaseDTO {

	// Stored by reference without a copy, and null when the key is absent.
	@SerializedName("ModularSettings")
	private List<OrganizationSettingsDTO> modularSettings;

	@SerializedName("ModuleName")
	private String moduleName;

	public List<OrganizationSettingsDTO> getModularSettings() {
		return modularSettings;
	}

	public String getModuleName() {
		return moduleName;
	}

	public void setModularSettings(List<OrganizationSettingsDTO> modularSettings) {
		this.modularSettings = modularSettings;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

}
