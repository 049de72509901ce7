package com.dalveno.generic.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Extends BaseDTO rather than BaseEntityDTO, yet keeps the entity property order annotation, which
 * only matters if the base class has those keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Id", "Active", "Deleted", "CreatedAt", "CreatedBy", "UpdatedAt", "UpdatedBy", "LastTimestamp"})
public class ClaimTaDaByTourPlanDTO extends BaseDTO {

    @SerializedName("Note")
    private String note;

    @SerializedName("TourPlanId")
    private Long tourPlanId;

    public String getNote() { return note; }

    public Long getTourPlanId() { return tourPlanId; }

    public void setNote(String note) { this.note = note; }

    public void setTourPlanId(Long tourPlanId) { this.tourPlanId = tourPlanId; }
}
