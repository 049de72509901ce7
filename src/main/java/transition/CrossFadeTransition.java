/*
 * Fades a newly loaded drawable in over whatever the target shows now, by stacking both in a
 * TransitionDrawable, starting it for the set duration in milliseconds and giving it to the
 * target.
 */
package transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public class CrossFadeTransition implements Transition<Drawable> {
    private final int duration;
    private final boolean crossFadeEnabled;

    public CrossFadeTransition(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    @Override
    public boolean apply(Drawable current, Target target) {
        Drawable currentDrawable = target.getCurrentDrawable();
        // With no current drawable, a transparent layer is used so the new image fades in from
        // empty.
        if (currentDrawable == null) {
            currentDrawable = new ColorDrawable(Color.TRANSPARENT);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(
                new Drawable[] {currentDrawable, current});

        transitionDrawable.setCrossFadeEnabled(crossFadeEnabled);
        transitionDrawable.startTransition(duration);
        target.setDrawable(transitionDrawable);
        return true;
    }
}
