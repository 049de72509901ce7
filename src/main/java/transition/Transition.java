/*
 * Applies a loaded result to a target that can show a drawable and report its current one.
 */
package transition;

import android.graphics.drawable.Drawable;

public interface Transition<R> {
    boolean apply(R current, Target target);

    public interface Target {
        void setDrawable(Drawable drawable);
        Drawable getCurrentDrawable();
    }
}
