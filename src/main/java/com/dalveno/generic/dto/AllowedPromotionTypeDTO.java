/*
 * Holds one allowed promotion type for an organization, plus an optional nested list of further
 * entries of the same type, and inherits id and audit fields from BaseEntityDTO. Gson reads the
 * keys named in @SerializedName, while Jackson omits null properties and writes the inherited keys
 * first in a fixed order.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Id", "Active", "Deleted", "CreatedAt", "CreatedBy",
        "UpdatedAt", "UpdatedBy", "LastTimestamp"})
public class AllowedPromotionTypeDTO extends BaseEntityDTO {

    // Each nested element can carry its own List, so the structure may recurse to any depth.
    @SerializedName("List")
    private List<AllowedPromotionTypeDTO> list;
    @SerializedName("Organization")
    private OrganizationDTO organization;
    @SerializedName("PromotionType")
    private String promotionType;

    public List<AllowedPromotionTypeDTO> getList() {
        return list;
    }

    public OrganizationDTO getOrganization() {
        return organization;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setList(List<AllowedPromotionTypeDTO> list) {
        this.list = list;
    }

    public void setOrganization(OrganizationDTO organization) {
        this.organization = organization;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

}
