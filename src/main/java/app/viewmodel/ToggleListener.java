package app.viewmodel;

/**
 * A toggle listener
 */
public interface ToggleListener {
    /**
     * isOpen is the new state after the toggle.
     */
    void onToggled(boolean isOpen);
}
