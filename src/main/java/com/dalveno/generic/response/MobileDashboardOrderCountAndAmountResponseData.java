/*
 * Holds one order count and amount object, read by Gson from the capitalised "Order" key. The
 * value is null when that key is missing from the reply.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.MobileDashboardOrderCountAndAmountDTO;
import com.google.gson.annotations.SerializedName;

public class MobileDashboardOrderCountAndAmountResponseData {

    @SerializedName("Order")
    private MobileDashboardOrderCountAndAmountDTO order;

    public MobileDashboardOrderCountAndAmountDTO getOrder() {
        return order;
    }

    public void setOrder(MobileDashboardOrderCountAndAmountDTO order) {
        this.order = order;
    }
}
