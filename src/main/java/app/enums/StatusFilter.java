/*
 * Three-state activity filter whose findByName matches built-in constant names exactly, returning
 * null otherwise.
 */
package app.enums;

public enum StatusFilter {
    
    ALL, ACTIVE, INACTIVE;

    public static StatusFilter findByName(String name) {
        for (final StatusFilter type : StatusFilter.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }
}
