/*
 * Logs one event: its identifier, the user it belongs to, an event name and created and updated
 * times as Calendar objects.
 */
package app.model;

import java.util.Calendar;

public class EventLog {
    private Long eventId;
    private Long userId;
    private String eventName;
    /**
     * Calendars are stored and returned by reference, so changing a returned instance alters this
     * log entry; nothing keeps updatedAt at or after createdAt.
     */
    private Calendar createdAt;
    private Calendar updatedAt;

    public Long getUserId() {
        return this.userId;
    }

    public String getEventName() {
        return this.eventName;
    }

    public Calendar getCreatedAt() {
        return this.createdAt;
    }

    public Calendar getUpdatedAt() {
        return this.updatedAt;
    }

    public Long getEventId() {
        return this.eventId;
    }

    public void setUserId(Long value) {
        this.userId = value;
    }

    public void setEventName(String value) {
        this.eventName = value;
    }

    public void setCreatedAt(Calendar value) {
        this.createdAt = value;
    }

    public void setUpdatedAt(Calendar value) {
        this.updatedAt = value;
    }
}
