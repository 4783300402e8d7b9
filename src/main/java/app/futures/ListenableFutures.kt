/*
 * Turns a SippLoadingViewModel into a future by passing it, with a label string, to
 * Cancellable.getFuture.
 */
package app.futures

import concurrent.Cancellable
import coroutines.SippLoadingViewModel
import io.sentry.android.core.g_2

object ListenableFutures {
    @JvmStatic
    fun SippLoadingViewModel.asListenableFuture(): Cancellable.CompleterCallback {
        return Cancellable.getFuture(
            g_2(5, this, "Deferred.asListenableFuture")
        )
    }
}
