/*
 * Carries the single "UserHasAnyExam" flag of the exam-check reply.
 */
package com.dalveno.generic.response;

import com.google.gson.annotations.SerializedName;

public class UserHasAnyExamResponseData {
    /**
     * If the key is missing, the primitive keeps its default false, so absence reads the same as
     * no exam.
     */
    @SerializedName("UserHasAnyExam")
    private boolean userHasAnyExam;

    public boolean isUserHasAnyExam() {
        return userHasAnyExam;
    }

    public void setUserHasAnyExam(boolean userHasAnyExam) {
        this.userHasAnyExam = userHasAnyExam;
    }
}
