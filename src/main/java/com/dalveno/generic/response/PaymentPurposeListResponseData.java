/*
 * Holds the "content" array of payment purposes. Gson fills the field by its serialized name, and
 * Jackson goes through the annotated getter.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.PaymentPurposeDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentPurposeListResponseData {
    
    //region Content
    @SerializedName("content")
    private List<PaymentPurposeDTO> mContent;
    
    @JsonProperty("content")
    public List<PaymentPurposeDTO> getContent() {
        // Null when the reply has no "content" key; the method returns the stored list itself, not
        // a copy.
        return mContent;
    }

    public void setContent(List<PaymentPurposeDTO> content) {
        this.mContent = content;
    }
    
    
    //endregion
}
