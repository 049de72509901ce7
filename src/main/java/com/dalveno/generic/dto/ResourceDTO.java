/*
 * Holds one resource record for JSON exchange, adding an authority, a display name, default and
 * subscribed flags, an owning module and a name to the fields of BaseEntityDTO. Gson maps each
 * field through its @SerializedName key, while Jackson, with no @JsonProperty here, takes names
 * from the accessors, so the two libraries may read and write different keys.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Jackson skips JSON keys that match no property instead of failing, and with NON_NULL it leaves
 * out any field still null when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "ResourceName", "Url", "Active", "Deleted", "LastTimestamp", "CreatedAt", "CreatedBy",
	"UpdatedAt", "UpdatedBy", "Default" })
public class ResourceDTO extends BaseEntityDTO {

	@SerializedName("Authority")
	private String authority;
	@SerializedName("DisplayName")
	private String displayName;
	// A Boolean wrapper, so null means the flag was not sent and differs from false; its accessors
	// are getDefault and setDefault, not isDefault.
	@SerializedName("IsDefault")
	private Boolean isDefault;
	@SerializedName("IsSubscribed")
	private Boolean isSubscribed;
	@SerializedName("Module")
	private ModuleDTO module;
	@SerializedName("Name")
	private String name;

	public String getAuthority() {
		return this.authority;
	}

	public Boolean getDefault() {
		return this.isDefault;
	}

	public String getDisplayName() {
		return this.displayName;
	}

	public ModuleDTO getModule() {
		return this.module;
	}

	public String getName() {
		return this.name;
	}

	public Boolean getSubscribed() {
		return isSubscribed;
	}

	public void setAuthority(String authority) {
		this.authority = authority;
	}

	public void setDefault(Boolean isDefault) {
		this.isDefault = isDefault;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setModule(ModuleDTO module) {
		this.module = module;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSubscribed(Boolean isSubscribed) {
		this.isSubscribed = isSubscribed;
	}

}
