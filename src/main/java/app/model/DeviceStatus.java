package app.model;

import java.io.Serializable;
import java.util.Calendar;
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

    // The names the status helper and the upload mapper use for the same columns.

    public Calendar getTime() {
        return toCalendar(eventTime);
    }

    public void setTime(Calendar time) {
        this.eventTime = time == null ? null : time.getTime();
    }

    public Boolean getLoggedIn() {
        return loginStatus;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loginStatus = loggedIn;
    }

    public Boolean getNetworkEnabled() {
        return internetStatus;
    }

    public void setNetworkEnabled(boolean networkEnabled) {
        this.internetStatus = networkEnabled;
    }

    public void setNetworkChanged(boolean changed) {
        this.internetStatusTrigger = changed;
    }

    public Boolean getGpsEnabled() {
        return gpsStatus;
    }

    public void setGpsEnabled(boolean gpsEnabled) {
        this.gpsStatus = gpsEnabled;
    }

    public void setGpsChanged(boolean changed) {
        this.gpsStatusTrigger = changed;
    }

    public Boolean getBatteryOptimized() {
        return batterySaverStatus;
    }

    public void setBatteryOptimized(boolean batteryOptimized) {
        this.batterySaverStatus = batteryOptimized;
    }

    public void setBatteryChanged(boolean changed) {
        this.batterySaverStatusTrigger = changed;
    }

    /**
     * Whether the app is in the foreground: the opposite of the stored appInBackground.
     */
    public Boolean getForeground() {
        return appInBackground == null ? null : !appInBackground;
    }

    public void setForeground(boolean foreground) {
        this.appInBackground = !foreground;
    }

    public void setForegroundChanged(boolean changed) {
        this.appInBackgroundStatusTrigger = changed;
    }

    public Boolean isAppInBackground() {
        return appInBackground;
    }

    public Boolean getAppInBackgroundTrigger() {
        return appInBackgroundStatusTrigger;
    }

    private static Calendar toCalendar(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
