package app.helper;

import java.util.ArrayList;
import java.util.List;

import app.model3.ScoredItem;
import app.util.StringMatcher;

/**
 * Accumulates a score from string matches against a fixed set of strings.
 */
public class ScoreAccumulator {

    private double total = 0.0;
    /**
     * These are the strings candidates are matched against.
     */
    private String[] weights = null;

    /**
     * Creates an accumulator that matches against the given strings.
     */
    public ScoreAccumulator(String[] weights) {
        this.weights = weights;
    }

    /**
     * Collects the values of the given scored items.
     */
    public static <T> List<T> valuesOf(List<ScoredItem<T>> scoredItems) {
        // A null list gives an empty list.
        List<T> values = new ArrayList<>();
        if (scoredItems != null) {
            for (ScoredItem<T> item : scoredItems) {
                values.add(item.getValue());
            }
        }
        return values;
    }

    /**
     * Gets the accumulated total score.
     */
    public double getTotal() {
        return total;
    }

    /**
     * Adds to the total based on string matching.
     */
    public void accumulate(String... candidates) {
        // Adds the match count that StringMatcher returns for all candidates.
        this.total += StringMatcher.countMatchesAll(this.weights, candidates);
    }
}
