package com.dalveno.generic.dto.examV2;

import com.google.gson.annotations.SerializedName;

/**
 * Asks to join an exam.
 */
public class JoinExamRequest {
    @SerializedName("ExamId")
    private Long examId;

    public void setExamId(Long examId) {
        this.examId = examId;
    }
}
