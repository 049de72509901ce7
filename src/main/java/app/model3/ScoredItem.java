/*
 * Pairs a value with a double score used only for ordering; compareTo calls Double.compare(other,
 * this), so a 0.4 item compared with a 0.9 item returns positive and sorts after it.
 */
package app.model3;

public class ScoredItem<T> implements Comparable<ScoredItem> {
    private T value;

    private double score;

    public ScoredItem(T value, double score) {
        this.value = value;
        this.score = score;
    }

    // Orders by descending score.
    @Override
    public int compareTo(ScoredItem scoredItem) {
        return Double.compare(scoredItem.score, score);
    }

    public T getValue() {
        return value;
    }
}
