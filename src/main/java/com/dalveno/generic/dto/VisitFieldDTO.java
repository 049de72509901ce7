/*
 * Data holder for one value entered on a visit against a field that its visit type defines, plus
 * whatever ApproveDTO adds.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp"
})
public class VisitFieldDTO extends ApproveDTO {

    @SerializedName("Field")
    private VisitTypeFieldDTO field;

    // This is kept apart from the Name of the definition, and both are stored as given.
    @SerializedName("FieldDescription")
    private String fieldDescription;

    // It is stored as a String whatever the DataType of the field is, and nothing here parses it
    // or checks the Required flag of the field.
    @SerializedName("Value")
    private String value;

    public VisitTypeFieldDTO getField() {
        return field;
    }

    public String getFieldDescription() {
        return fieldDescription;
    }

    public String getValue() {
        return value;
    }

    public void setField(VisitTypeFieldDTO field) {
        this.field = field;
    }

    public void setFieldDescription(String fieldDescription) {
        this.fieldDescription = fieldDescription;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
