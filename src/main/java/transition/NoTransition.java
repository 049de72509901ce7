/*
 * Shares one transition that does nothing and one factory that always returns it, cast to any
 * result type. The unchecked casts cannot fail in use because apply ignores both arguments,
 * returns false and leaves the target as it was.
 */
package transition;

import com.bumptech.glide.load.DataSource;

public class NoTransition<R> implements Transition<R> {
    @SuppressWarnings("unchecked")
    public static <R> Transition<R> getTransition() {
        return (Transition<R>) INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static <R> TransitionFactory<R> getFactory() {
        return (TransitionFactory<R>) FACTORY;
    }

    public static class NoTransitionFactory<R> implements  TransitionFactory<R> {

        @Override
        @SuppressWarnings("unchecked")
        public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
            return (Transition<R>) INSTANCE;
        }
    }

    static final NoTransition<?> INSTANCE = new NoTransition<>();

    private static final TransitionFactory<?> FACTORY = new NoTransitionFactory<>();

    @Override
    public boolean apply(Object current, Target target) {
        return false;
    }
}
