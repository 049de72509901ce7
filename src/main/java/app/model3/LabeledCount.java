/*
 * Mutable pair of a text label and an int count; count starts at 0 and label at null.
 */
package app.model3;

public class LabeledCount {
    private String label;

    private int count;

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
