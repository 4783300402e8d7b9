package com.renterio.rest.interactor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * A use case without params whose result is a plain value rather than an Either, as
 * [SimpleUseCase] is for use cases with params (its users: GetSubscriptionPlanUseCase, read as
 * getSubscriptionPlanUseCase(viewModelScope) { plan -> }).
 */
abstract class SimpleUseCaseWithoutParams<out Type> {

    abstract suspend fun run(): Type

    /**
     * Runs the use case on the dispatcher and hands its result to onResult in the scope's context.
     */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    operator fun invoke(
        scope: CoroutineScope = GlobalScope,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        onResult: (Type) -> Unit = {}
    ) {
        val backgroundJob = scope.async(dispatcher) { run() }
        scope.launch { onResult(backgroundJob.await()) }
    }
}
