/*
 * Each element of the JSON "content" array becomes one InvoiceAndDueByUserDto, kept in order; the
 * superclass is BaseListResponseData, and a missing array leaves content null.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.dms.InvoiceAndDueByUserDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceAndDueListByUserResponseData extends BaseListResponseData {
    @SerializedName("content")
    private List<InvoiceAndDueByUserDto> content;

    public List<InvoiceAndDueByUserDto> getContent() {
        return content;
    }

    public void setContent(List<InvoiceAndDueByUserDto> content) {
        this.content = content;
    }
}
