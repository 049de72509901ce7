/*
 * Wraps one academic degree entry for a doctor, mapped to the JSON key "Degree" when Gson reads or
 * writes it; Jackson output leaves out any field that is null.
 */
package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy",
	"LastTimestamp" })
public class DoctorDegreeDTO extends BaseEntityDTO {

    // Stays null until setDegree is called, and Jackson then omits it from output.
    @SerializedName("Degree")
    private AcademicDegreeDTO degree;

    /**
     * @return the degree
     */
    public AcademicDegreeDTO getDegree() {
	return degree;
    }

    /**
     * @param degree the degree to set
     */
    public void setDegree(AcademicDegreeDTO degree) {
	this.degree = degree;
    }

}
