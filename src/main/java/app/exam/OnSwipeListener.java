package app.exam;

/**
 * Interface for swipe
 */
public interface OnSwipeListener {
    /**
     * Callback when swiped right
     */
    void onSwipeRight();

    /**
     * Callback when swiped left
     */
    void onSwipeLeft();
}
