/*
 * Holds a single proposal from the "Proposal" key while extending BaseListResponseData, so it also
 * picks up that base type's fields though it declares no list itself.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalDetailDto;
import com.google.gson.annotations.SerializedName;

public class DoctorServiceProposalDetailsResponseContent extends BaseListResponseData {
    @SerializedName("Proposal")
    private DoctorServiceProposalDetailDto proposal;

    public DoctorServiceProposalDetailDto getProposal() {
        return proposal;
    }

    public void setProposal(DoctorServiceProposalDetailDto proposal) {
        this.proposal = proposal;
    }
}
