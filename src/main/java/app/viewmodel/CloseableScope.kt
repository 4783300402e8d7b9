/*
 * Wraps a coroutine context as a scope whose close() cancels the Job in that context, if there is
 * one, so it fits use blocks.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class CloseableScope(override val coroutineContext: CoroutineContext) : CoroutineScope, AutoCloseable {
    constructor(scope: CoroutineScope) : this(scope.coroutineContext)

    override fun close() {
        coroutineContext.cancel()
    }
}
