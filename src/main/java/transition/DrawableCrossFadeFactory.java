/*
 * Picks a transition for each loaded drawable. Results from the memory cache get the shared no-op
 * transition. Every other source gets one CrossFadeTransition, built on first use and then reused.
 * The nested Builder defaults to 300 ms and has no setter for the cross-fade flag, so its
 * factories pass false.
 */
package transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

public class DrawableCrossFadeFactory implements TransitionFactory<Drawable> {
    private final int duration;
    private final boolean crossFadeEnabled;
    private CrossFadeTransition crossFadeTransition;

    protected DrawableCrossFadeFactory(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    /**
     * One instance can serve all loads because CrossFadeTransition keeps only its two final
     * settings and makes a new TransitionDrawable on each apply.
     */
    private Transition<Drawable> createTransition() {
        if (crossFadeTransition == null) {
            crossFadeTransition = new CrossFadeTransition(duration, crossFadeEnabled);
        }
        return crossFadeTransition;
    }

    @Override
    public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        // Drawables from DataSource.MEMORY_CACHE get no transition and appear at once; isFirstResource is
        // ignored.
        return dataSource == DataSource.MEMORY_CACHE
                ? NoTransition.getTransition()
                : createTransition();
    }

    public static class Builder {
        private final int duration;
        private boolean crossFadeEnabled;

        public Builder() {
            this(300);
        }

        public Builder(int duration) {
            this.duration = duration;
        }

        public DrawableCrossFadeFactory build() {
            return new DrawableCrossFadeFactory(duration, crossFadeEnabled);
        }
    }
}
