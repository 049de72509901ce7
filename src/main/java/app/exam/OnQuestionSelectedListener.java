package app.exam;

/**
 * Interface for listener when a question item is selected
 */
public interface OnQuestionSelectedListener {
    /**
     * @param position one-based position of the selected question
     */
    void onQuestionSelected(int position);
}
