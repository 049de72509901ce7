/*
 * Serializable support ticket holding an identifier, subject, priority and status strings, a
 * closed flag and a due date.
 */
package app.model;

import java.io.Serializable;
import java.util.Calendar;

public class SupportTicket implements Serializable {
    /**
     * Due date is a Calendar held by reference; the setter and getter pass the same instance, so
     * mutating a returned one changes the ticket.
     */
    private Calendar dueDate;
    private String subject;
    private String priority;
    /**
     * isClosed and status are stored separately, so nothing keeps them consistent with each other.
     */
    private Boolean isClosed;
    private String status;
    private Long ticketId;

    public Calendar getDueDate() {
        return this.dueDate;
    }

    public String getSubject() {
        return this.subject;
    }

    public String getPriority() {
        return this.priority;
    }

    public Boolean getIsClosed() {
        return this.isClosed;
    }

    public String getStatus() {
        return this.status;
    }

    public Long getTicketId() {
        return this.ticketId;
    }

    public void setDueDate(Calendar value) {
        this.dueDate = value;
    }

    public void setSubject(String value) {
        this.subject = value;
    }

    public void setPriority(String value) {
        this.priority = value;
    }

    public void setIsClosed(Boolean value) {
        this.isClosed = value;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public void setTicketId(Long value) {
        this.ticketId = value;
    }
}
