/*
 * Data holder for a user role: its name, rank, organization, market level, module list, team flags
 * and user type. Gson maps it to JSON through the serialized names and Jackson through the
 * getters. Nothing is computed, and each accessor reads or writes one field.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp"})
public class UserRoleDTO extends BaseEntityDTO {

    // This is boxed, so null means the value was never set or was missing from the JSON, which is
    // different from false.
    @SerializedName("HasSubordinates")
    private Boolean hasSubordinates;

    @SerializedName("MarketLevel")
    private MarketLevelDTO marketLevel;

    // The getter returns this same list object, so changes made through it alter the role.
    @SerializedName("ModuleList")
    private List<ModuleDTO> moduleList;

    @SerializedName("Name")
    private String name;

    @SerializedName("Organization")
    private OrganizationDTO organization;

    @SerializedName("Rank")
    private Integer rank;

    // The three team flags are primitives. They default to false when the JSON lacks them, and
    // Jackson always writes them because NON_NULL never drops a primitive.
    @SerializedName("DcrTeam")
    private boolean isDcrTeam;

    @SerializedName("RxTeam")
    private boolean isRxTeam;

    @SerializedName("SalesTeam")
    private boolean isSalesTeam;

    // This is a free-form string, and no set of allowed values is checked here.
    @SerializedName("UserType")
    private String userType;

    public Boolean getHasSubordinates() {
        return hasSubordinates;
    }

    public MarketLevelDTO getMarketLevel() {
        return marketLevel;
    }

    public List<ModuleDTO> getModuleList() {
        return moduleList;
    }

    public String getName() {
        return name;
    }

    public OrganizationDTO getOrganization() {
        return organization;
    }

    public Integer getRank() {
        return rank;
    }

    // Jackson takes the property name dcrTeam from this getter and from setDcrTeam, not DcrTeam,
    // because only Gson reads @SerializedName.
    public boolean isDcrTeam() {
        return isDcrTeam;
    }

    public boolean isRxTeam() {
        return isRxTeam;
    }

    public boolean isSalesTeam() {
        return isSalesTeam;
    }

    public void setDcrTeam(boolean dcrTeam) {
        isDcrTeam = dcrTeam;
    }

    public void setHasSubordinates(Boolean hasSubordinates) {
        this.hasSubordinates = hasSubordinates;
    }

    public void setMarketLevel(MarketLevelDTO marketLevel) {
        this.marketLevel = marketLevel;
    }

    public void setModuleList(List<ModuleDTO> moduleList) {
        this.moduleList = moduleList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrganization(OrganizationDTO organization) {
        this.organization = organization;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setRxTeam(boolean rxTeam) {
        isRxTeam = rxTeam;
    }

    public void setSalesTeam(boolean salesTeam) {
        isSalesTeam = salesTeam;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
