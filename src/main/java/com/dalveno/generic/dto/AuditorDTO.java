/*
 * Describes an auditor as flat values: id, name, code, role, designation and organization name. It
 * does not extend BaseDTO, so it has no guid or audit fields and keeps Object's identity-based
 * equals and hashCode. Each getter carries @JsonProperty with the same key as the field's
 * @SerializedName, so Jackson and Gson use identical keys, and Jackson skips unknown keys when
 * reading.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"Id", "Name", "Code", "UserRole", "Designation",
        "Organization"})
public class AuditorDTO {

    // *************************************************************************
    // DATA MEMBERS
    // *************************************************************************
    @SerializedName("Code")
    private String mCode;
    @SerializedName("Designation")
    private String mDesignation;
    // Boxed Long, so a missing Id stays null.
    @SerializedName("Id")
    private Long mId;
    @SerializedName("Name")
    private String mName;
    // Organization is a plain string here, not an OrganizationDTO as in other DTOs.
    @SerializedName("Organization")
    private String mOrganization;
    @SerializedName("UserRole")
    private String mUserRole;

    // *************************************************************************
    // GETTER & SETTERS
    // *************************************************************************
    @JsonProperty("Code")
    public String getCode() {
        return mCode;
    }

    @JsonProperty("Designation")
    public String getDesignation() {
        return mDesignation;
    }

    @JsonProperty("Id")
    public Long getId() {
        return mId;
    }

    @JsonProperty("Name")
    public String getName() {
        return mName;
    }

    @JsonProperty("Organization")
    public String getOrganization() {
        return mOrganization;
    }

    @JsonProperty("UserRole")
    public String getUserRole() {
        return mUserRole;
    }

    // The setters carry no annotation; Jackson pairs each one with its getter by the shared base
    // name, so the getter's renamed key applies to it as well.
    public void setCode(final String code) {
        mCode = code;
    }

    public void setDesignation(final String designation) {
        mDesignation = designation;
    }

    public void setId(final Long id) {
        mId = id;
    }

    public void setName(final String name) {
        mName = name;
    }

    public void setOrganization(final String organization) {
        mOrganization = organization;
    }

    public void setUserRole(final String userRole) {
        mUserRole = userRole;
    }

}
