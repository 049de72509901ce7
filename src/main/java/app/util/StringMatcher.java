package app.util;

/**
 * Word matching for the search filters.
 */
public class StringMatcher {

    /**
     * Counts, over all words and all candidates, how many candidates contain each word, ignoring
     * case. An empty word is contained in every non-null candidate.
     */
    public static int countMatchesAll(String[] words, String... candidates) {
        int count = 0;
        if (words == null || candidates == null) {
            return count;
        }
        for (String word : words) {
            for (String candidate : candidates) {
                if (word != null && StringHelper.containsIgnoreCase(candidate, word)) {
                    count++;
                }
            }
        }
        return count;
    }
}
