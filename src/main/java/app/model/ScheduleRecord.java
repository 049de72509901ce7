/*
 * Holds one scheduled event's identity, text, timing and owner as thirteen fields behind accessors
 * that store values unchanged. The timing is kept in several forms at once, and nothing keeps
 * those forms consistent with each other. The class is marked Serializable.
 */
package app.model;

import java.io.Serializable;
import java.util.Calendar;

public class ScheduleRecord implements Serializable {

    private Long eventId;
    private String title;
    /**
     * startDate keeps the Calendar reference as given, so it can drift from startMillis whenever
     * only one of them is changed.
     */
    private Calendar startDate;
    private String location;
    private Long startMillis;
    private String label;
    /**
     * endMillis is not derived from startMillis plus duration. With startMillis 1000 and duration
     * 500, a caller must set endMillis to 1500 itself.
     */
    private Long endMillis;
    private String reason;
    private Long duration;
    private String owner;
    /**
     * interval and duration are bare Longs with no unit in the code, and zone is an unparsed
     * string.
     */
    private Long interval;
    private String zone;
    private String summary;

    public Long getStartMillis() {
        return startMillis;
    }

    public String getLabel() {
        return label;
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public String getSummary() {
        return summary;
    }

    public Long getDuration() {
        return duration;
    }

    public String getOwner() {
        return owner;
    }

    public Long getInterval() {
        return interval;
    }

    public String getZone() {
        return zone;
    }

    public String getTitle() {
        return title;
    }

    public String getLocation() {
        return location;
    }

    public Long getEndMillis() {
        return endMillis;
    }

    public String getReason() {
        return reason;
    }

    public Long getEventId() {
        return eventId;
    }

    public void setStartMillis(Long startMillis) {
        this.startMillis = startMillis;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setStartDate(Calendar startDate) {
        this.startDate = startDate;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setInterval(Long interval) {
        this.interval = interval;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setEndMillis(Long endMillis) {
        this.endMillis = endMillis;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }
}
