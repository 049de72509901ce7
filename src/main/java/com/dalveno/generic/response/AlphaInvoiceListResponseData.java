/*
 * Page of alpha invoices: the items come from "content" and any further fields come from
 * BaseListResponseData; content stays null if the key is missing.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.alphaOrder.AlphaInvoiceListDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlphaInvoiceListResponseData extends BaseListResponseData {
    @SerializedName("content")
    private List<AlphaInvoiceListDto> content;

    public List<AlphaInvoiceListDto> getContent() {
        return content;
    }

    public void setContent(List<AlphaInvoiceListDto> content) {
        this.content = content;
    }
}
