/*
 * Data holder that pairs a resource with a user role, on top of the fields inherited from
 * ApproveDTO. Unlike the user DTOs above it, it sets no property order.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserRoleResourceDTO extends ApproveDTO {

    @SerializedName("Resource")
    private ResourceDTO mResource;
    @SerializedName("UserRole")
    private UserRoleDTO mUserRole;

    @JsonProperty("Resource")
    public ResourceDTO getResource() {
        return mResource;
    }

    @JsonProperty("UserRole")
    public UserRoleDTO getUserRole() {
        return mUserRole;
    }

    /**
     * Both setters return this, so a resource and a role can be set in one chained expression. A
     * null value is omitted from Jackson output.
     */
    public UserRoleResourceDTO setResource(ResourceDTO mResource) {
        this.mResource = mResource;
        return this;
    }

    public UserRoleResourceDTO setUserRole(UserRoleDTO mUserRole) {
        this.mUserRole = mUserRole;
        return this;
    }

}
