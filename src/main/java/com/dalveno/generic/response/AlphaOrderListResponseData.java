/*
 * Page of alpha orders read from "content", with further fields inherited from
 * BaseListResponseData; a missing key leaves the list null.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.alphaOrder.AlphaOrderListDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlphaOrderListResponseData extends BaseListResponseData {
    @SerializedName("content")
    private List<AlphaOrderListDto> content;

    public List<AlphaOrderListDto> getContent() {
        return content;
    }

    public void setContent(List<AlphaOrderListDto> content) {
        this.content = content;
    }
}
