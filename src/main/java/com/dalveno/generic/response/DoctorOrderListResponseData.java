package com.dalveno.generic.response;

import com.dalveno.generic.dto.DoctorOrderDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Uses the same DoctorOrderDTO as the details reply, but holds many of them under "content".
 */
public class DoctorOrderListResponseData extends BaseListResponseData {
    @SerializedName("content")
    private List<DoctorOrderDTO> content;

    public List<DoctorOrderDTO> getContent() {
        return content;
    }

    public void setContent(List<DoctorOrderDTO> content) {
        this.content = content;
    }
}
