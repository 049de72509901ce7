/*
 * Holds one alert's settings as five fields behind getters and setters that store each value
 * unchanged. The class is marked Serializable.
 */
package app.model;

import java.io.Serializable;

public class AlertRecord implements Serializable {
    /**
     * Unlike the boxed fields, threshold is a primitive long, so it reads as 0 rather than null
     * before setThreshold runs. An unset threshold cannot be told apart from a threshold of zero.
     */
    private long threshold;
    private Long triggerId;
    private String message;
    private String severity;
    private String channel;

    public String getChannel() {
        return channel;
    }

    public Long getTriggerId() {
        return triggerId;
    }

    public String getMessage() {
        return message;
    }

    public String getSeverity() {
        return severity;
    }

    public long getThreshold() {
        return threshold;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setTriggerId(Long triggerId) {
        this.triggerId = triggerId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public void setThreshold(long threshold) {
        this.threshold = threshold;
    }
}
