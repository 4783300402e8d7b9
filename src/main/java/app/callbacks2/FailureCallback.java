/*
 * Pairs a readiness query with a handler that receives a non-null throwable.
 */
package app.callbacks2;

import org.jetbrains.annotations.NotNull;

public interface FailureCallback {

    boolean isReady();

    void onError(@NotNull Throwable t);
}
