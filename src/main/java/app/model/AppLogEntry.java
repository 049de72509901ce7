package app.model;

import java.io.Serializable;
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
}
