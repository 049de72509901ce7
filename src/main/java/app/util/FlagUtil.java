package app.util;

/**
 * The checks of CommonUtils under the name the bound layouts use.
 */
public class FlagUtil extends CommonUtils {

    public static boolean isTextShown(String text) {
        return isValidString(text);
    }

    public static boolean isImageShown(String text) {
        return isValidString(text);
    }
}
