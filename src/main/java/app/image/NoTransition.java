/*
 * Supplies a transition that never touches the target and returns false, so the caller must place
 * the resource itself; its factory returns the same shared instance for every data source.
 */
package app.image;

import app.imagesource.DataSource;

/** A transition that does nothing. */
public final class NoTransition<R> implements Transition<R> {
    public static final NoTransition<?> NO_TRANSITION = new NoTransition<>();
    public static final NoTransition.Factory FACTORY = new NoTransition.Factory<>();

    @Override
    public final boolean transition(Object resource, Transition.Target target) {
        return false;
    }

    public static final class Factory<R> implements TransitionFactory<R> {
        @Override
        public final Transition transitionFor(DataSource dataSource) {
            return NoTransition.NO_TRANSITION;
        }
    }
}
