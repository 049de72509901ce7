/*
 * Holds the product-wise summary rows. The JSON key is "content", but the field and its accessors
 * use the name list.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.microservice.ProductWiseInvoiceSummaryDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductWiseInvoiceSummaryResponseData {
    //region List
    @SerializedName("content")
    private List<ProductWiseInvoiceSummaryDto> list;

    public List<ProductWiseInvoiceSummaryDto> getList() {
        // Null when "content" is absent.
        return list;
    }

    public void setList(List<ProductWiseInvoiceSummaryDto> list) {
        this.list = list;
    }
    //endregion
}
