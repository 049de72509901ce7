package com.dalveno.generic.response;

import com.dalveno.generic.dto.QuavoLorDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Items are read from "content" through the getList accessor. The paging fields come from the base
 * class.
 */
public class QuavoLorListResponseData extends BaseListResponseData {
    // region list
    @SerializedName("content")
    private List<QuavoLorDTO> list;

    public List<QuavoLorDTO> getList() {
        // Null when "content" is absent from the payload.
        return list;
    }

    public void setList(List<QuavoLorDTO> list) {
        this.list = list;
    }
    // endregion

}
