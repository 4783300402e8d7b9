package com.renterio.rest.interactor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * A use case whose result is a plain value rather than an Either.
 */
abstract class SimpleUseCase<out Type, in Params> {

    abstract suspend fun run(params: Params): Type

    /**
     * Runs the use case on the dispatcher and hands its result to onResult in the scope's context.
     * Without a scope the work is not tied to any lifecycle.
     */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    operator fun invoke(
        params: Params,
        scope: CoroutineScope = GlobalScope,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        onResult: (Type) -> Unit = {}
    ) {
        val backgroundJob = scope.async(dispatcher) { run(params) }
        scope.launch { onResult(backgroundJob.await()) }
    }
}
