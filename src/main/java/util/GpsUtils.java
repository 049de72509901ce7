package util;

/**
 * The GPS check of app.util.DeviceInfo under the name the receivers use.
 */
public class GpsUtils extends app.util.DeviceInfo {
}
