/*
 * Data holder that describes a visit type: its name, which of customer, doctor and site it
 * requires, and the field definitions that its visits carry. The flags and the list are only
 * stored, and nothing here applies them to a VisitDTO.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp"})
public class VisitTypeDTO extends BaseEntityDTO {

    // Each Required flag is boxed, so it has three states: true, false, or null when not sent.
    // Unboxing a null flag into a boolean throws NullPointerException.
    @SerializedName("CustomerRequired")
    private Boolean customerRequired;
    @SerializedName("DoctorRequired")
    private Boolean doctorRequired;
    // The getter hands back this same list, and nothing here sorts it by Sequence.
    @SerializedName("FieldList")
    private List<VisitTypeFieldDTO> fieldList;
    @SerializedName("Name")
    private String name;
    @SerializedName("SiteRequired")
    private Boolean siteRequired;

    public Boolean getCustomerRequired() {
        return customerRequired;
    }

    public Boolean getDoctorRequired() {
        return doctorRequired;
    }

    public List<VisitTypeFieldDTO> getFieldList() {
        return fieldList;
    }

    public String getName() {
        return name;
    }

    public Boolean getSiteRequired() {
        return siteRequired;
    }

    public void setCustomerRequired(Boolean customerRequired) {
        this.customerRequired = customerRequired;
    }

    public void setDoctorRequired(Boolean doctorRequired) {
        this.doctorRequired = doctorRequired;
    }

    public void setFieldList(List<VisitTypeFieldDTO> fieldList) {
        this.fieldList = fieldList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSiteRequired(Boolean siteRequired) {
        this.siteRequired = siteRequired;
    }

}
