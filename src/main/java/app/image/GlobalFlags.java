/*
 * Holds one process-wide boolean that any code can read or set; it starts false.
 */
package app.image;

public final class GlobalFlags {
    public static boolean enabled;
}
