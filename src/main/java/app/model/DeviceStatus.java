package app.model;

import java.io.Serializable;
import java.util.Date;

/**
 * The device state at one moment (app_event table), and which change triggered the record.
 */
public class DeviceStatus implements Serializable {

    private Long id;
    private Date eventTime;
    private Boolean loginStatus;
    private Boolean internetStatus;
    private Boolean gpsStatus;
    private Boolean batterySaverStatus;
    private Boolean appInBackground;
    private Boolean internetStatusTrigger;
    private Boolean gpsStatusTrigger;
    private Boolean batterySaverStatusTrigger;
    private Boolean appInBackgroundStatusTrigger;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public Boolean getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(Boolean loginStatus) {
        this.loginStatus = loginStatus;
    }

    public Boolean getInternetStatus() {
        return internetStatus;
    }

    public void setInternetStatus(Boolean internetStatus) {
        this.internetStatus = internetStatus;
    }

    public Boolean getGpsStatus() {
        return gpsStatus;
    }

    public void setGpsStatus(Boolean gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public Boolean getBatterySaverStatus() {
        return batterySaverStatus;
    }

    public void setBatterySaverStatus(Boolean batterySaverStatus) {
        this.batterySaverStatus = batterySaverStatus;
    }

    public Boolean getAppInBackground() {
        return appInBackground;
    }

    public void setAppInBackground(Boolean appInBackground) {
        this.appInBackground = appInBackground;
    }

    public Boolean getInternetStatusTrigger() {
        return internetStatusTrigger;
    }

    public void setInternetStatusTrigger(Boolean internetStatusTrigger) {
        this.internetStatusTrigger = internetStatusTrigger;
    }

    public Boolean getGpsStatusTrigger() {
        return gpsStatusTrigger;
    }

    public void setGpsStatusTrigger(Boolean gpsStatusTrigger) {
        this.gpsStatusTrigger = gpsStatusTrigger;
    }

    public Boolean getBatterySaverStatusTrigger() {
        return batterySaverStatusTrigger;
    }

    public void setBatterySaverStatusTrigger(Boolean batterySaverStatusTrigger) {
        this.batterySaverStatusTrigger = batterySaverStatusTrigger;
    }

    public Boolean getAppInBackgroundStatusTrigger() {
        return appInBackgroundStatusTrigger;
    }

    public void setAppInBackgroundStatusTrigger(Boolean appInBackgroundStatusTrigger) {
        this.appInBackgroundStatusTrigger = appInBackgroundStatusTrigger;
    }
}
