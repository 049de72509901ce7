package app.util;

/**
 * Null-safe string checks and comparisons.
 */
public class StringHelper {

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }

    public static String trimToNull(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    public static boolean equals(String first, String second) {
        return (first == null) ? (second == null) : first.equals(second);
    }

    public static boolean areEqual(String first, String second) {
        return equals(first, second);
    }

    public static boolean equalsIgnoreCase(String first, String second) {
        return (first == null) ? (second == null) : first.equalsIgnoreCase(second);
    }

    /**
     * False when either side is null.
     */
    public static boolean containsIgnoreCase(String text, String search) {
        if (text == null || search == null) {
            return false;
        }
        return text.toLowerCase().contains(search.toLowerCase());
    }
}
