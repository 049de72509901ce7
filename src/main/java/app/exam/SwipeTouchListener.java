/*
 * Turns horizontal flings on a view into swipe-left or swipe-right callbacks. The constructor
 * installs this listener on itemView, which feeds every touch into a GestureDetector. The
 * detector's SwipeGestureListener decides the direction and calls OnSwipeListener.
 */
package app.exam;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SwipeTouchListener implements View.OnTouchListener {
    private final GestureDetector gestureDetector;
    Context context;
    private OnSwipeListener listener;

    public SwipeTouchListener(Context context, View itemView, OnSwipeListener listener) {
        this.gestureDetector = new GestureDetector(context, new SwipeGestureListener());
        itemView.setOnTouchListener(this);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns the detector's result; true consumes the event for this view.
        return gestureDetector.onTouchEvent(event);
    }

    public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Without true on down, the detector would not follow the gesture and onFling would
            // never be called.
            return true; // Consume the touch event to indicate that the gesture has started
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A swipe needs more horizontal than vertical travel, plus more than 100 px of
            // distance and 100 px/s of speed. Example: a move of -150 in x and 40 in y at -800
            // px/s calls onSwipeLeft. Strong vertical flings are consumed without any callback.
            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > 100 && Math.abs(velocityX) > 100) {
                        if (diffX > 0) {
                            if (listener != null) {
                                listener.onSwipeRight();
                            }
                        } else {
                            if (listener != null) {
                                listener.onSwipeLeft();
                            }
                        }
                        result = true;
                    }
                } else if (Math.abs(diffY) > 100 && Math.abs(velocityY) > 100) {
                    result = true;
                }
            } catch (Exception exception) {
                // Any exception is printed and the fling is reported as not handled.
                exception.printStackTrace();
            }
            return result;
        }
    }
}
