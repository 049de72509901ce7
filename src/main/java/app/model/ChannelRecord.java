/*
 * Holds a channel entry that links an event id and a source id to a name and a priority. All four
 * values are set and read through accessors that store them unchanged.
 */
package app.model;

public class ChannelRecord {
    private Long eventId;
    private Long sourceId;
    private String channelName;
    /**
     * priority is a boxed Long that starts null, so callers comparing priorities must handle null
     * first.
     */
    private Long priority;

    public Long getSourceId() {
        return sourceId;
    }

    public String getChannelName() {
        return channelName;
    }

    public Long getPriority() {
        return priority;
    }

    public Long getEventId() {
        return eventId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setPriority(Long priority) {
        this.priority = priority;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }
}
