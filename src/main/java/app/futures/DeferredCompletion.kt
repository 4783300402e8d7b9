/*
 * Completion handler that passes a deferred's outcome to a completer. A CancellationException
 * cancels the completer, any other throwable fails it, and no throwable sets the deferred's value.
 */
package app.futures

import concurrent.Cancellable
import coroutines.CreatePocketDepositViewModel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

class DeferredCompletion<T>(
    val completer: Cancellable.CompleterHandle<T>,
    val deferred: CreatePocketDepositViewModel<T>,
) : Lambda<Unit>(1), (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable != null) {
            if (throwable is CancellationException) {
                completer.setCancelled()
            } else {
                completer.setException(throwable)
            }
        } else {
            // This branch runs only for a null throwable, so a failure never reaches getCompleted.
            completer.set(deferred.getCompleted())
        }
    }
}
