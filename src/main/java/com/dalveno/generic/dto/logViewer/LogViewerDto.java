/*
 * Holds one log entry as Gson maps it from JSON keys that match the field names. It also offers
 * getDisplayDate to pick which of its two date strings to show; everything else is plain get and
 * set.
 */
package com.dalveno.generic.dto.logViewer;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LogViewerDto implements Serializable {

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("dateOfLog")
    private String dateOfLog;     // nullable

    @SerializedName("id")
    private Long id;

    @SerializedName("logInfo")
    private String logInfo;

    @SerializedName("logTag")
    private String logTag;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDateOfLog() {
        return dateOfLog;
    }

    /** Returns dateOfLog if available, otherwise falls back to createdAt. */
    public String getDisplayDate() {
        // Only a non-null, non-empty dateOfLog wins. For example, a dateOfLog of "" with createdAt
        // set yields createdAt, and a whitespace-only dateOfLog is returned as is. The result is
        // null when both are null.
        if (dateOfLog != null && !dateOfLog.isEmpty()) {
            return dateOfLog;
        }
        return createdAt;
    }

    public Long getId() {
        return id;
    }

    public String getLogInfo() {
        return logInfo;
    }

    public String getLogTag() {
        return logTag;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDateOfLog(String dateOfLog) {
        this.dateOfLog = dateOfLog;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLogInfo(String logInfo) {
        this.logInfo = logInfo;
    }

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }
}
