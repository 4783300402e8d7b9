package app.image;

/**
 * Applied to a target once a resource has loaded. Returns true when the transition
 * has put the resource on the target itself.
 */
public interface Transition<R> {
    boolean transition(R resource, Target target);

    /**
     * Has no methods; CrossFadeTransition casts it to ImageViewTarget.
     */
    interface Target {}
}
