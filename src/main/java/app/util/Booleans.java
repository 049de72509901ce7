/*
 * Null-tolerant Boolean checks: null counts as neither true nor false, so isNotTrue and isNotFalse
 * both return true for it, and invertBoolean returns null.
 */
package app.util;

public class Booleans {

    public static boolean isFalse(Boolean value){

        return Boolean.FALSE.equals(value);
    }

    public static boolean isNotFalse(Boolean value){

        return !isFalse(value);
    }

    public static boolean isNotTrue(Boolean value){

        return !isTrue(value);
    }

    public static boolean isTrue(Boolean value){

        return Boolean.TRUE.equals(value);
    }

    public static Boolean invertBoolean(Boolean value) {
        if (value == null) return null;
        return value ? Boolean.FALSE : Boolean.TRUE;
    }


}
