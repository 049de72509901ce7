/*
 * Holds the rows Gson reads from the "content" key; no other fields are declared here, so Gson
 * drops every other key of this object during deserialization.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.mpoWisePayment.MpoWisePaymentCollectionListDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MpoWisePaymentCollectionListResponseData {
    @SerializedName("content")
    private List<MpoWisePaymentCollectionListDTO> content;

    public List<MpoWisePaymentCollectionListDTO> getContent() {
        return content;
    }

    public void setContent(List<MpoWisePaymentCollectionListDTO> content) {
        this.content = content;
    }
}
