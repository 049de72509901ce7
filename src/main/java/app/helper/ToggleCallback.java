/*
 * Callback that reports a new on or off state.
 */
package app.helper;

public interface ToggleCallback {
    void onToggle(boolean isOn);
}
