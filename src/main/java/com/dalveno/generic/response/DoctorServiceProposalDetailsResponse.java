/*
 * Wraps one service proposal's details under "Data"; the proposal itself is nested under
 * "Proposal" in DoctorServiceProposalDetailsResponseContent.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class DoctorServiceProposalDetailsResponse extends BaseResponse {
    @SerializedName("Data")
    private DoctorServiceProposalDetailsResponseContent data;

    public DoctorServiceProposalDetailsResponseContent getData() {
        return data;
    }

    public void setData(DoctorServiceProposalDetailsResponseContent data) {
        this.data = data;
    }
}
