package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Resources assigned to organization
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrganizationResourceDTO extends BaseEntityDTO {

    /**
     * Jackson reads the value through getResource for the "Resource" key, since the field name has
     * an "m" prefix.
     */
    @SerializedName("Resource")
    private ResourceDTO mResource;

    /**
     * @return resource of resource assigned to organization
     */
    @JsonProperty("Resource")
    public ResourceDTO getResource() {
        return mResource;
    }

    /**
     * @param resource set the resource of resource assigned to organization
     * @return OrganizationResourceDTO object
     */
    public OrganizationResourceDTO setResource(ResourceDTO resource) {
        // Returns this so the call can be chained.
        this.mResource = resource;
        return this;
    }

}
