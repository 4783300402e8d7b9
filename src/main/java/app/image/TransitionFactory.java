package app.image;

import app.imagesource.DataSource;

/** Returns a transition for the data source an image came from. */
public interface TransitionFactory<R> {
    /**
     * The returned transition may be shared across calls rather than newly built.
     */
    Transition transitionFor(DataSource dataSource);
}
