/*
 * Inner "Data" object of the allowed promotion type reply; Gson fills content from the "content"
 * array and leaves it null when that key is absent.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.AllowedPromotionTypeDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllowedPromotionTypeListResponseData {
    @SerializedName("content")
    private List<AllowedPromotionTypeDTO> content;

    public List<AllowedPromotionTypeDTO> getContent() {
        return content;
    }

    public void setContent(List<AllowedPromotionTypeDTO> content) {
        this.content = content;
    }
}
