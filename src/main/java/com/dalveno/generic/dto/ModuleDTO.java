/*
 * Describes a module on top of BaseEntityDTO: a name, a display name, default and subscription
 * flags, and its list of resources. Gson uses the field keys. Jackson tolerates unknown input
 * properties, skips nulls and orders output by the long property list.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "ModuleName", "Active", "Deleted", "LastTimestamp", "CreatedAt", "CreatedBy", "UpdatedAt",
		"UpdatedBy", "Default", "IsSubscribed", "AssignedBy", "ReassignedBy", "AutoGenerate", "ResourceList" })
public class ModuleDTO extends BaseEntityDTO {

	@SerializedName("DisplayName")
	private String displayName;

	// The accessors for isDefault and isSubscribed drop the is prefix (getDefault, setSubscribed).
	// Bean-based tools such as Jackson therefore see properties named default and subscribed,
	// while Gson reads the fields under IsDefault and IsSubscribed.
	@SerializedName("IsDefault")
	private Boolean isDefault;

	@SerializedName("IsSubscribed")
	private Boolean isSubscribed;

	@SerializedName("Name")
	private String name;

	@SerializedName("ResourceList")
	private List<ResourceDTO> resourceList;

	public Boolean getDefault() {
		return isDefault;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getName() {
		return name;
	}

	public List<ResourceDTO> getResourceList() {
		return resourceList;
	}

	public Boolean getSubscribed() {
		return isSubscribed;
	}

	public void setDefault(Boolean isDefault) {
		this.isDefault = isDefault;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setResourceList(List<ResourceDTO> resourceList) {
		this.resourceList = resourceList;
	}

	public void setSubscribed(Boolean isSubscribed) {
		this.isSubscribed = isSubscribed;
	}

}
