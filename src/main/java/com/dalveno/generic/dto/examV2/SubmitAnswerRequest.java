/*
 * Request body for submitting an answer: the answer paper, the question being answered and the
 * options chosen for it. It carries no key annotations, so under Gson's default naming the JSON
 * keys are the field names as written.
 */
package com.dalveno.generic.dto.examV2;

import java.util.List;

public class SubmitAnswerRequest {
    private Long answerPaperId;
    private List<AnsweringOptionDto> answeredOptions;
    private Long answeringQuestionId;

    public Long getAnswerPaperId() {
        return this.answerPaperId;
    }

    public List<AnsweringOptionDto> getAnsweredOptions() {
        return this.answeredOptions;
    }

    public Long getAnsweringQuestionId() {
        return this.answeringQuestionId;
    }

    public void setAnswerPaperId(Long answerPaperId) {
        this.answerPaperId = answerPaperId;
    }

    public void setAnsweredOptions(List<AnsweringOptionDto> answeredOptions) {
        this.answeredOptions = answeredOptions;
    }

    public void setAnsweringQuestionId(Long answeringQuestionId) {
        this.answeringQuestionId = answeringQuestionId;
    }
}
