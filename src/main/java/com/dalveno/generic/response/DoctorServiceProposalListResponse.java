/*
 * Wraps the doctor service proposal list under the capitalised "Data" key; entries are read
 * through DoctorServiceProposalListResponseData.getList.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class DoctorServiceProposalListResponse extends BaseResponse {
    @SerializedName("Data")
    private DoctorServiceProposalListResponseData data;

    public DoctorServiceProposalListResponseData getData() {
        return data;
    }

    public void setData(DoctorServiceProposalListResponseData data) {
        this.data = data;
    }
}
