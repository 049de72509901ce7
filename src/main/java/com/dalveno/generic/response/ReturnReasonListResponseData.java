/*
 * Holds the return reasons from the "content" array, exposed as list, next to the fields inherited
 * from BaseListResponseData.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.dms.ReturnReasonListDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReturnReasonListResponseData extends BaseListResponseData {
    // region List
    @SerializedName("content")
    private List<ReturnReasonListDto> list;

    public List<ReturnReasonListDto> getList() {
        // Returns the stored list itself, or null if it is absent.
        return list;
    }

    public void setList(List<ReturnReasonListDto> list) {
        this.list = list;
    }
    // endregion
}
