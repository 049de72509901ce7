/*
 * Holds the "content" array of prescription types. The class extends no base class, so Gson maps
 * nothing else from this object.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.PrescriptionTypeDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrescriptionTypeListResponseData {
    //region Content
    @SerializedName("content")
    private List<PrescriptionTypeDTO> content;

    public List<PrescriptionTypeDTO> getContent() {
        // Null when "content" is missing.
        return content;
    }

    public void setContent(List<PrescriptionTypeDTO> content) {
        this.content = content;
    }
    //endregion
}
