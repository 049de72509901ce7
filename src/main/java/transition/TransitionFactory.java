package transition;

import ib.a_2;

public interface TransitionFactory<R> {
    /**
     * Chooses a transition from the data source and whether this is the first resource.
     */
    Transition<R> build(a_2 dataSource, boolean isFirstResource);
}
