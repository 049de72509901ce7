/*
 * Carries an approval flag for the claim with the given id; both fields are boxed, so either can
 * be null and is then left out by a default Gson instance.
 */
package com.dalveno.generic.dto.daClaim;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DaClaimApproveRequestDTO implements Serializable {
    @SerializedName("approved")
    private Boolean approved;

    @SerializedName("id")
    private Long id;

    public Boolean getApproved() {
        return approved;
    }

    public Long getId() {
        return id;
    }

    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
