package app.util;

/**
 * The formatting helpers of CommonUtils under the name the bound layouts use.
 */
public class TextFormatter extends CommonUtils {
}
