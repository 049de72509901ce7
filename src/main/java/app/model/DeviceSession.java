/*
 * Records one device session: session and device identifiers, platform, app and OS version
 * strings, a battery level and start and end times. It implements Serializable, and Calendar,
 * String, Long and Double are all serializable types.
 */
package app.model;

import java.io.Serializable;
import java.util.Calendar;

public class DeviceSession implements Serializable {
    /**
     * Times are held as Calendar objects by reference: setters store the caller's instance and
     * getters return it, so mutating a returned Calendar changes this session.
     */
    private Calendar endedAt;
    private Long sessionId;
    private Long deviceId;
    private String platform;
    private String appVersion;
    /**
     * Boxed Double with no range check; null means no reading.
     */
    private Double batteryLevel;
    private Calendar startedAt;
    private String osVersion;

    public String getAppVersion() {
        return this.appVersion;
    }

    public Long getDeviceId() {
        return this.deviceId;
    }

    public String getPlatform() {
        return this.platform;
    }

    public Calendar getStartedAt() {
        return this.startedAt;
    }

    public Calendar getEndedAt() {
        return this.endedAt;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public Double getBatteryLevel() {
        return this.batteryLevel;
    }

    public Long getSessionId() {
        return this.sessionId;
    }

    public void setAppVersion(String value) {
        this.appVersion = value;
    }

    public void setDeviceId(Long value) {
        this.deviceId = value;
    }

    public void setPlatform(String value) {
        this.platform = value;
    }

    public void setStartedAt(Calendar value) {
        this.startedAt = value;
    }

    public void setEndedAt(Calendar value) {
        this.endedAt = value;
    }

    public void setOsVersion(String value) {
        this.osVersion = value;
    }

    public void setBatteryLevel(Double value) {
        this.batteryLevel = value;
    }

    public void setSessionId(Long value) {
        this.sessionId = value;
    }
}
