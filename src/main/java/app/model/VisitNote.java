/*
 * Notes for one customer visit: visit and customer identifiers, free-text notes, a duration in
 * minutes, and follow-up, completed, urgent and signed flags.
 */
package app.model;

public class VisitNote {
    private Long customerId;
    private String notes;
    /**
     * Boxed Integer, so null means no duration recorded; negative or zero minutes are not rejected
     * by the setter.
     */
    private Integer durationMinutes;
    /**
     * Flags are boxed Booleans: null is unset and differs from false, and each flag is set
     * independently with no rule linking, say, signed to completed.
     */
    private Boolean followUp;
    private Boolean completed;
    private Boolean urgent;
    private Long visitId;
    private Boolean signed;

    public Long getCustomerId() {
        return this.customerId;
    }

    public String getNotes() {
        return this.notes;
    }

    public Integer getDurationMinutes() {
        return this.durationMinutes;
    }

    public Boolean getFollowUp() {
        return this.followUp;
    }

    public Long getVisitId() {
        return this.visitId;
    }

    public Boolean getSigned() {
        return this.signed;
    }

    public Boolean getUrgent() {
        return this.urgent;
    }

    public Boolean getCompleted() {
        return this.completed;
    }

    public void setSigned(Boolean value) {
        this.signed = value;
    }

    public void setCustomerId(Long value) {
        this.customerId = value;
    }

    public void setNotes(String value) {
        this.notes = value;
    }

    public void setDurationMinutes(Integer value) {
        this.durationMinutes = value;
    }

    public void setUrgent(Boolean value) {
        this.urgent = value;
    }

    public void setCompleted(Boolean value) {
        this.completed = value;
    }

    public void setFollowUp(Boolean value) {
        this.followUp = value;
    }

    public void setVisitId(Long value) {
        this.visitId = value;
    }
}
