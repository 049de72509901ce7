/*
 * Data holder that defines one field of a visit type: its name, data type, whether it is required
 * and its sequence.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp"})
public class VisitTypeFieldDTO extends BaseEntityDTO {

    // This is a free-form string, and no set of type names is defined or checked here.
    @SerializedName("DataType")
    private String dataType;
    @SerializedName("Name")
    private String name;
    // This is null when not sent, and unboxing it to a boolean would throw.
    @SerializedName("Required")
    private Boolean required;
    // This boxed Integer has no ordering applied in this class. Null is allowed and duplicates are
    // not rejected.
    @SerializedName("Sequence")
    private Integer sequence;

    public String getDataType() {
        return dataType;
    }

    public String getName() {
        return name;
    }

    public Boolean getRequired() {
        return required;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

}
