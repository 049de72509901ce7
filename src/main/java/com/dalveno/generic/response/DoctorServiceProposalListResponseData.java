/*
 * Holds service proposal list entries read from "content", plus inherited BaseListResponseData
 * fields; getList returns null when the key is absent rather than an empty list.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalListDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoctorServiceProposalListResponseData extends BaseListResponseData {
    @SerializedName("content")
    private List<DoctorServiceProposalListDto> list;

    public List<DoctorServiceProposalListDto> getList() {
        return list;
    }

    public void setList(List<DoctorServiceProposalListDto> list) {
        this.list = list;
    }
}
