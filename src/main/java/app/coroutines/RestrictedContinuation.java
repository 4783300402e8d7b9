/*
 * A continuation base that only accepts a completion running in the empty coroutine context, and
 * that always reports that context as its own.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;

public abstract class RestrictedContinuation extends ContinuationBase {

    public RestrictedContinuation(Continuation<Object> completion) {
        super(completion);
        // A null completion skips the check; a completion with any other context makes
        // construction fail with IllegalArgumentException.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    /**
     * Final, so no subclass can report a context other than the empty one.
     */
    @Override
    @NotNull
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
