package com.dalveno.generic.response;

import com.dalveno.generic.dto.norteTec.NorteTecSubordinateDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubordinateListMonthlyClaimExpenseResponseData {

    /**
     * Elements are read as NorteTecSubordinateDto, with the element type taken from this
     * field's generic declaration.
     */
    @SerializedName(value = "content")
    private List<NorteTecSubordinateDto> content;

    public List<NorteTecSubordinateDto> getContent() {
        return content;
    }

    public void setContent(List<NorteTecSubordinateDto> content) {
        this.content = content;
    }
}
