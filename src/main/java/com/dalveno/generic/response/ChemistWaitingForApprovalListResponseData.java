/*
 * Holds one page of chemists awaiting approval: "content" lists the rows and "page" describes the
 * paging. Because the class is Serializable, Java serialization of an instance also needs the list
 * elements and the PageDTO to be serializable.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.chemist.ChemistWaitingForApprovalDTO;
import com.dalveno.generic.dto.vehicle.PageDTO;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChemistWaitingForApprovalListResponseData implements Serializable {
    @SerializedName("content")
    private List<ChemistWaitingForApprovalDTO> content;
    @SerializedName("page")
    private PageDTO page;

    public List<ChemistWaitingForApprovalDTO> getContent() {
        return content;
    }

    public PageDTO getPage() {
        return page;
    }

    public void setContent(List<ChemistWaitingForApprovalDTO> content) {
        this.content = content;
    }

    public void setPage(PageDTO page) {
        this.page = page;
    }
}
