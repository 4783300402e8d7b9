/*
 * Helpers for building, cancelling and inspecting coroutine scopes. Scopes made by
 * coroutineScopeOf always carry a Job, so cancelScope can act on them; cancelScope throws when a
 * scope has no Job, while isScopeActive treats such a scope as active. coroutineScope runs a
 * suspend block inside a ScopeCoroutine built from the caller's own continuation and context.
 */
package app.coroutine2

import app.coroutine2.internal.CoroutineScope2
import app.coroutine2.internal.ScopeCoroutine
import app.coroutine2.intrinsics.startUndispatchedOrReturn
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

fun coroutineScopeOf(context : CoroutineContext) : CoroutineScope2 {
    // A Job already in the context is kept as is; a fresh one is added only when none is present.
    val ctx = if(context[Job] == null) {
        context + Job()
    }else context
    return CoroutineScope2(ctx)
}

fun defaultScope(): CoroutineScope2 {
    val job = SupervisorJob()
    return CoroutineScope2(Dispatchers.Main + job)
}

fun cancelScope(scope : CoroutineScope , e : CancellationException?) {
    val job = scope.coroutineContext[Job] ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $scope")
    job.cancel(e)
}

suspend fun <R> coroutineScope(function: suspend CoroutineScope.() -> R): R {
    // Runs the block in a child scope bound to the caller's continuation.
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        val coroutine = ScopeCoroutine(continuation.context, continuation)
        coroutine.startUndispatchedOrReturn(coroutine, function)
    }
}

fun CoroutineScope.isScopeActive() : Boolean {
    val job = this.coroutineContext[Job]
    return job?.isActive ?: true
}
