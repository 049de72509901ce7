/*
 * Declares a single no-argument refresh callback for implementing types.
 */
package app.refresh;

public interface Refreshable {
    void refresh();
}
