package app.image;

import android.graphics.drawable.Drawable;

import app.imagesource.DataSource;

/**
 * Gives no transition for images from the memory cache and one shared cross-fade
 * transition for every other data source.
 */
public final class DrawableTransitionFactory implements TransitionFactory<Drawable> {
    public CrossFadeTransition cachedTransition;
    public final int durationMillis;
    public final boolean crossFade;

    public DrawableTransitionFactory(int durationMillis, boolean crossFade) {
        this.durationMillis = durationMillis;
        this.crossFade = crossFade;
    }

    /**
     * Memory-cache loads get no transition. All other sources share one cross-fade, compared by
     * identity against MEMORY_CACHE.
     */
    @Override
    public final Transition transitionFor(DataSource dataSource) {
        Transition transition;
        if (dataSource == DataSource.MEMORY_CACHE) {
            transition = NoTransition.NO_TRANSITION;
        } else {
            // Built on the first non-memory request, so later requests reuse that instance with
            // the same duration and crossFade.
            if (cachedTransition == null) {
                cachedTransition = new CrossFadeTransition(durationMillis, crossFade);
            }
            transition = cachedTransition;
        }
        return transition;
    }

    /** Holds a transition duration in milliseconds, 300 by default. */
    public static final class Builder {
        public final int durationMillis;

        public Builder() {
            this(300);
        }

        public Builder(int durationMillis) {
            this.durationMillis = durationMillis;
        }
    }
}
