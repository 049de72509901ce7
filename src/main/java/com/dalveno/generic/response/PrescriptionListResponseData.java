/*
 * Holds the "content" array of prescriptions, next to the fields that BaseListResponseData adds to
 * the list payload.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.PrescriptionDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrescriptionListResponseData extends BaseListResponseData {
    // region Content
    @SerializedName("content")
    private List<PrescriptionDTO> content;

    public List<PrescriptionDTO> getContent() {
        // Returns the stored list itself, so changes a caller makes also show up here.
        return content;
    }

    public void setContent(List<PrescriptionDTO> content) {
        this.content = content;
    }
    // endregion

}
