package com.dalveno.generic.response;

import com.dalveno.generic.dto.ElviLioDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of respondents under "content"; paging fields come from BaseListResponseData.
 */
public class ExamRespondentListResponseData extends BaseListResponseData {

    @SerializedName("content")
    private List<ElviLioDTO> content;

    public List<ElviLioDTO> getContent() {
        return content;
    }

    public void setContent(List<ElviLioDTO> content) {
        this.content = content;
    }
}
