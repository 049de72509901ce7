/*
 * Holds a note's parent id, ticket id and subject as three fields. The setters store values
 * unchanged, and the getters return null until the matching setter runs.
 */
package app.model;

public class NoteRecord {
    private Long parentId;
    private Long ticketId;
    private String subject;

    public Long getTicketId() {
        return ticketId;
    }

    public String getSubject() {
        return subject;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setTicketId(Long ticketId) {
        this.ticketId = ticketId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }
}
