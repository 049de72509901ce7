/*
 * Exam list page that adds a "content" list to whatever BaseListResponseData declares; Gson reads
 * any inherited fields and this list from the same object.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.examV2.ExamInfoDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyExamListResponseData extends BaseListResponseData {
    @SerializedName("content")
    private List<ExamInfoDTO> content;

    public List<ExamInfoDTO> getContent() {
        return content;
    }

    public void setContent(List<ExamInfoDTO> content) {
        this.content = content;
    }
}
