package com.dalveno.generic.response;

import com.dalveno.generic.dto.dms.PaymentDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of DMS payments; the JSON key is "content", read through getList.
 */
public class DmsPaymentListResponseData extends BaseListResponseData {
    @SerializedName("content")
    private List<PaymentDto> list;

    public List<PaymentDto> getList() {
        return list;
    }
}
