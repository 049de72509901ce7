package app.model;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * One app log line (appLog table).
 */
public class AppLogEntry implements Serializable {

    private Long id;
    private String logTag;
    private Date timeOfLog;
    private String logInfo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLogTag() {
        return logTag;
    }

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    public Date getTimeOfLog() {
        return timeOfLog;
    }

    public void setTimeOfLog(Date timeOfLog) {
        this.timeOfLog = timeOfLog;
    }

    public String getLogInfo() {
        return logInfo;
    }

    public void setLogInfo(String logInfo) {
        this.logInfo = logInfo;
    }

    // The names the log writers and the upload mapper use for the same columns.

    public void setType(String type) {
        this.logTag = type;
    }

    public void setEventType(String eventType) {
        this.logTag = eventType;
    }

    public void setText(String text) {
        this.logInfo = text;
    }

    public void setMessage(String message) {
        this.logInfo = message;
    }

    public Calendar getTime() {
        if (timeOfLog == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(timeOfLog);
        return calendar;
    }

    public void setTime(Calendar time) {
        this.timeOfLog = time == null ? null : time.getTime();
    }

    public void setCreatedAt(Calendar createdAt) {
        setTime(createdAt);
    }
}
