/*
 * Holds the "content" array of gross payment rows. No "page" field is declared, unlike
 * ChemistWaitingForApprovalListResponseData, so Gson drops any paging keys in the reply.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentListDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChemistGrossPaymentListResponseData {
    @SerializedName("content")
    private List<ChemistGrossPaymentListDTO> content;

    public List<ChemistGrossPaymentListDTO> getContent() {
        return content;
    }

    public void setContent(List<ChemistGrossPaymentListDTO> content) {
        this.content = content;
    }
}
