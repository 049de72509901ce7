/*
 * Holds the subordinate entries of a monthly claim expense reply under the JSON key "content",
 * each typed as MonthlyAllowanceSubordinateDto. The list is null when the key is absent.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.monthlyAllowance.MonthlyAllowanceSubordinateDto;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubordinateListMonthlyClaimExpenseResponseData {

    @SerializedName(value = "content")
    private List<MonthlyAllowanceSubordinateDto> content;

    public List<MonthlyAllowanceSubordinateDto> getContent() {
        return content;
    }

    public void setContent(List<MonthlyAllowanceSubordinateDto> content) {
        this.content = content;
    }
}
