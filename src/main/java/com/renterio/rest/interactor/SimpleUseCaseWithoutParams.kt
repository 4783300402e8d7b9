package com.renterio.rest.interactor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * SimpleUseCase without parameters: run() gives its value as it is (no Either), computed on the
 * dispatcher and handed to onResult in the caller's scope.
 */
abstract class SimpleUseCaseWithoutParams<out Type> {

    abstract suspend fun run(): Type

    operator fun invoke(
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        onResult: (Type) -> Unit = {}
    ) {
        val backgroundJob = scope.async(dispatcher) { run() }
        scope.launch { onResult(backgroundJob.await()) }
    }
}
