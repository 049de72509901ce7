/*
 * Carries a product-wise invoice summary reply built on BaseMicroServiceResponse. Its payload sits
 * under the lowercase "data" key, not under the "Data" key that the BaseResponse replies use.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class ProductWiseInvoiceSummaryResponse extends BaseMicroServiceResponse {
    //region Data
    @SerializedName("data")
    private ProductWiseInvoiceSummaryResponseData data;

    public ProductWiseInvoiceSummaryResponseData getData() {
        return data;
    }

    public void setData(ProductWiseInvoiceSummaryResponseData data) {
        this.data = data;
    }
    //endregion
}
