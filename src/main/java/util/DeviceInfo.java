package util;

/**
 * The device facts of app.util.DeviceInfo under the name the receivers and login use.
 */
public class DeviceInfo extends app.util.DeviceInfo {
}
