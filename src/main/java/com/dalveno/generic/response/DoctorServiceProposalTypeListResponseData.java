/*
 * Holds service proposal types read from the "content" key on top of BaseListResponseData fields;
 * the setter keeps the caller's list reference, so later changes to that list show through.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalTypeDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoctorServiceProposalTypeListResponseData extends BaseListResponseData {
    @SerializedName("content")
    private List<DoctorServiceProposalTypeDto> list;

    public List<DoctorServiceProposalTypeDto> getList() {
        return list;
    }

    public void setList(List<DoctorServiceProposalTypeDto> list) {
        this.list = list;
    }
}
