package constant;

/**
 * The event a tracked location point is sent to the server with.
 */
public enum TrackingEventType {
    USER_TRACKING
}
