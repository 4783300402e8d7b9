/*
 * Like ObservableUseCase but without parameters and with a required scope: run builds a Flow on
 * the dispatcher, and the scope collects it, mapping values to Right and errors to Left.
 */
package com.renterio.rest.interactor

import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class ObservableUseCaseWithoutParams<out Type> {

    abstract suspend fun run(): Flow<Type>

    open operator fun invoke(
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        onResult: (Either<Failure, Type>) -> Unit = { _ -> Unit }
    ) {
        // Defaults to IO; run only creates the Flow here, and its emissions are collected later
        // inside launch.
        val backgroundJob = scope.async(dispatcher) {
            run()
        }

        scope.launch {
            // Catches failures from both run, rethrown by await, and collection; after one Left no
            // further values arrive.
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
