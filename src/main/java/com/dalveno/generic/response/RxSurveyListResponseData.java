package com.dalveno.generic.response;

import com.dalveno.generic.dto.RxSurveyDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Items are read from "content" through the getList accessor. The paging fields come from the base
 * class.
 */
public class RxSurveyListResponseData extends BaseListResponseData {
    // region list
    @SerializedName("content")
    private List<RxSurveyDTO> list;

    public List<RxSurveyDTO> getList() {
        // Null when "content" is absent from the payload.
        return list;
    }

    public void setList(List<RxSurveyDTO> list) {
        this.list = list;
    }
    // endregion

}
