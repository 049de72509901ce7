package com.dalveno.generic.dto.chemist;

import com.google.gson.annotations.SerializedName;

/**
 * Approves or rejects a new chemist.
 */
public class ChemistApproveRequestDTO {
    @SerializedName("id")
    private Long id;

    @SerializedName("approved")
    private Boolean approve;

    public Boolean getApprove() {
        return approve;
    }

    public Long getId() {
        return id;
    }

    public void setApprove(Boolean approve) {
        this.approve = approve;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
