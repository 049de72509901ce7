/*
 * Bare event categories without fields; several come as a plain variant and an _ERROR variant.
 */
package app.enums;

public enum EventType {
    PRESCRIPTION,
    SYNC,
    TEST,
    LOCATION_MONITORING,
    LOCATION_MONITORING_ERROR,
    UPLOAD_LOCATION,
    UPLOAD_LOCATION_ERROR,
    APP_EVENT_UPLOAD,
    APP_EVENT_UPLOAD_ERROR,
    ERROR
}
