/*
 * Wraps the list of doctor service proposal types under the capitalised "Data" key, with the types
 * in DoctorServiceProposalTypeListResponseData.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class DoctorServiceProposalTypeListResponse extends BaseResponse {
    @SerializedName("Data")
    private DoctorServiceProposalTypeListResponseData data;

    public DoctorServiceProposalTypeListResponseData getData() {
        return data;
    }

    public void setData(DoctorServiceProposalTypeListResponseData data) {
        this.data = data;
    }
}
