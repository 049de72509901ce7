/*
 * BaseMicroServiceResponse envelope whose lowercase "data" object carries chemists awaiting
 * approval together with their paging details.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class ChemistWaitingForApprovalListResponse extends BaseMicroServiceResponse {
    @SerializedName("data")
    private ChemistWaitingForApprovalListResponseData data;

    public ChemistWaitingForApprovalListResponseData getData() {
        return data;
    }

    public void setData(ChemistWaitingForApprovalListResponseData data) {
        this.data = data;
    }
}
