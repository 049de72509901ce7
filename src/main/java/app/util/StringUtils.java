package app.util;

import java.util.ArrayList;
import java.util.List;

public class StringUtils {
    public static final String[] EMPTY_STRINGS = new String[0];

    /**
     * <p>Checks if a String is empty ("") or null.</p>
     *
     * <pre>
     * StringUtils.isEmpty(null)      = true
     * StringUtils.isEmpty("")        = true
     * StringUtils.isEmpty(" ")       = false
     * StringUtils.isEmpty("bob")     = false
     * StringUtils.isEmpty("  bob  ") = false
     * </pre>
     *
     * @param str the String to check, may be null
     * @return <code>true</code> if the String is empty or null
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * <p>Counts how many times the substring appears in the larger String.</p>
     *
     * <p>A <code>null</code> or empty ("") String input returns <code>0</code>.</p>
     *
     * <pre>
     * StringUtils.countOccurrences(null, *)       = 0
     * StringUtils.countOccurrences("", *)         = 0
     * StringUtils.countOccurrences("abba", null)  = 0
     * StringUtils.countOccurrences("abba", "")    = 0
     * StringUtils.countOccurrences("abba", "a")   = 2
     * StringUtils.countOccurrences("abba", "ab")  = 1
     * StringUtils.countOccurrences("abba", "xxx") = 0
     * </pre>
     *
     * @param str the String to check, may be null
     * @param sub the substring to count, may be null
     * @return the number of occurrences, 0 if either String is <code>null</code> or empty
     */
    public static int countOccurrences(String str, String sub) {
        // An empty sub would match at every index without advancing, so it is rejected first to
        // keep the loop finite.
        if (isEmpty(str) || isEmpty(sub)) {
            return 0;
        }
        int count = 0;
        int idx = 0;
        while ((idx = str.indexOf(sub, idx)) != -1) {
            count++;
            // Skips past the whole match, so matches never overlap: "aaaa" with "aa" counts 2, not
            // 3.
            idx += sub.length();
        }
        return count;
    }

    /**
     * <p>Splits the provided text into an array, separator characters specified.</p>
     *
     * <p>The separator is not included in the returned String array.
     * Adjacent separators are treated as one separator.</p>
     *
     * <p>A <code>null</code> input String returns <code>null</code>.
     * A <code>null</code> separator splits on whitespace.</p>
     *
     * <pre>
     * StringUtils.split(null, *)         = null
     * StringUtils.split("", *)           = []
     * StringUtils.split("a.b.c", ".")    = ["a", "b", "c"]
     * StringUtils.split("a..b.c", ".")   = ["a", "b", "c"]
     * StringUtils.split("a:b:c", ".")    = ["a:b:c"]
     * StringUtils.split("a b c", " ")    = ["a", "b", "c"]
     * </pre>
     *
     * @param str the String to parse, may be null
     * @param separator characters used as the delimiters
     * @return an array of parsed Strings, <code>null</code> if null String input
     */
    public static String[] split(String str, String separator) {
        // A limit of -1 means no limit, and adjacent separators collapse into one, so no empty
        // tokens are produced.
        return splitInternal(str, separator, -1, false);
    }

    /**
     * Performs the splitting logic for {@link #split(String, String)}.
     *
     * @param str the String to parse, may be <code>null</code>
     * @param separatorChars the separator characters, <code>null</code> for whitespace
     * @param max the maximum number of elements to include in the
     *  array. A zero or negative value implies no limit.
     * @param preserveAllTokens if <code>true</code>, adjacent separators are
     * treated as empty token separators; if <code>false</code>, adjacent
     * separators are treated as one separator.
     * @return an array of parsed Strings, <code>null</code> if null String input
     */
    private static String[] splitInternal(String str, String separatorChars, int max, boolean preserveAllTokens) {
        if (str == null) {
            return null;
        }
        int len = str.length();
        if (len == 0) {
            // The shared empty array is returned, so callers get the same instance for every empty
            // input.
            return EMPTY_STRINGS;
        }
        List<String> list = new ArrayList<>();
        // Counts the tokens so far plus one; when it reaches max, the rest of the string becomes
        // the last token. With max 2, "a b c" gives ["a", "b c"].
        int sizePlus1 = 1;
        int i = 0, start = 0;
        boolean match = false;
        boolean lastMatch = false;
        if (separatorChars == null) {
            // Null separator means use whitespace
            while (i < len) {
                if (Character.isWhitespace(str.charAt(i))) {
                    // Without preserveAllTokens, a separator only ends a token when at least one
                    // non-separator came before it, which drops leading and repeated separators.
                    if (match || preserveAllTokens) {
                        lastMatch = true;
                        if (sizePlus1++ == max) {
                            // Jumping to the end makes this substring take the whole remainder,
                            // separators included.
                            i = len;
                            // Clearing this stops the trailing check below from adding the same
                            // remainder a second time.
                            lastMatch = false;
                        }
                        list.add(str.substring(start, i));
                        match = false;
                    }
                    // The next token starts just after the separator.
                    start = ++i;
                    continue;
                }
                lastMatch = false;
                match = true;
                i++;
            }
        } else if (separatorChars.length() == 1) {
            // Optimise 1 character case
            char sep = separatorChars.charAt(0);
            while (i < len) {
                if (str.charAt(i) == sep) {
                    if (match || preserveAllTokens) {
                        lastMatch = true;
                        if (sizePlus1++ == max) {
                            i = len;
                            lastMatch = false;
                        }
                        list.add(str.substring(start, i));
                        match = false;
                    }
                    start = ++i;
                    continue;
                }
                lastMatch = false;
                match = true;
                i++;
            }
        } else {
            // standard case
            while (i < len) {
                // indexOf on the separator set costs O(k) per character, which is why the
                // one-character case is handled apart.
                if (separatorChars.indexOf(str.charAt(i)) >= 0) {
                    if (match || preserveAllTokens) {
                        lastMatch = true;
                        if (sizePlus1++ == max) {
                            i = len;
                            lastMatch = false;
                        }
                        list.add(str.substring(start, i));
                        match = false;
                    }
                    start = ++i;
                    continue;
                }
                lastMatch = false;
                match = true;
                i++;
            }
        }
        // Adds the last token when the string does not end in a separator. With preserveAllTokens,
        // a trailing separator also adds a final empty token.
        if (match || preserveAllTokens && lastMatch) {
            list.add(str.substring(start, i));
        }
        // Passing the empty array lets toArray allocate a String[] of the right size.
        return list.toArray(EMPTY_STRINGS);
    }
}
