/*
 * Transport rows read by Gson from the "content" array; if the reply omits that key, getContent
 * returns null instead of an empty list.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.TransportDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransportListResponseData {
    // VARIABLES
    @SerializedName("content")
    private List<TransportDTO> content;

    // GETTER & SETTER
    public List<TransportDTO> getContent() {
        return content;
    }

    public void setContent(List<TransportDTO> content) {
        this.content = content;
    }
}
