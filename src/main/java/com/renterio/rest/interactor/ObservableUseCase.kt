/*
 * Runs the subclass's run on a dispatcher to get a Flow, then collects it in the given scope,
 * sending each value to onResult as Right and a failure as Left.
 */
package com.renterio.rest.interactor

import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class ObservableUseCase<out Type, in Params> {

    abstract suspend fun run(params: Params): Flow<Type>

    open operator fun invoke(
        params: Params,
        scope: CoroutineScope = GlobalScope,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        onResult: (Either<Failure, Type>) -> Unit = { _ -> Unit }
    ) {
        // Only building the Flow runs on the dispatcher; collecting it runs in the scope's own
        // context.
        val backgroundJob = scope.async(dispatcher) {
            run(params)
        }

        scope.launch {
            // await rethrows errors from run, so both build and collection failures land here and
            // reach onResult once, as FlowError.
            try {
                backgroundJob.await().collect {
                    onResult(Either.Right(it))
                }
            } catch (t: Throwable) {
                Timber.e(t)
                onResult(Either.Left(Failure.FlowError(t)))
            }
        }
    }
}
