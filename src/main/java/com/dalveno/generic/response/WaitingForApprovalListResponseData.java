/*
 * Pairs the WaitingForApprovalListDTO entries from "content" with the fields mapped by
 * BaseListResponseData, as VisitListResponseData does for visits.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.alphaOrder.WaitingForApprovalListDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WaitingForApprovalListResponseData extends BaseListResponseData {

    /**
     * Null when the key is absent.
     */
    @SerializedName("content")
    private List<WaitingForApprovalListDTO> content;

    public List<WaitingForApprovalListDTO> getContent() {
        return content;
    }

    public void setContent(List<WaitingForApprovalListDTO> content) {
        this.content = content;
    }
}
