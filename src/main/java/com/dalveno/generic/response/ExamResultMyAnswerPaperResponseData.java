/*
 * The answer paper is read from the JSON key "Value" into one ExamAnswerDto, not a list;
 * getExamAnswer returns null if the key is missing.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.examV2.ExamAnswerDto;
import com.google.gson.annotations.SerializedName;

public class ExamResultMyAnswerPaperResponseData {

    @SerializedName("Value")
    private ExamAnswerDto examAnswer;

    public ExamAnswerDto getExamAnswer() {
        return examAnswer;
    }

    public void setExamAnswer(ExamAnswerDto examAnswer) {
        this.examAnswer = examAnswer;
    }
}
