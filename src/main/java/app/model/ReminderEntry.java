/*
 * Holds one reminder message for a contact together with its own identifier and a sent flag.
 */
package app.model;

public class ReminderEntry {
    private Long contactId;
    private String message;
    /**
     * Boxed, so null means the sent state is unknown, distinct from false; setIsSent stores
     * whatever is passed.
     */
    private Boolean isSent;
    private Long reminderId;

    public Long getContactId() {
        return this.contactId;
    }

    public String getMessage() {
        return this.message;
    }

    public Boolean getIsSent() {
        return this.isSent;
    }

    public Long getReminderId() {
        return this.reminderId;
    }

    public void setContactId(Long value) {
        this.contactId = value;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public void setIsSent(Boolean value) {
        this.isSent = value;
    }

    public void setReminderId(Long value) {
        this.reminderId = value;
    }
}
