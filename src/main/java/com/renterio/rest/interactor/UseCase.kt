package com.renterio.rest.interactor

import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 */
abstract class UseCase<out Type, in Params> {

  /**
   * The work of the use case.
   */
  abstract suspend fun run(params: Params): Any?

  /**
   * Executes the current use case.
   */
  open suspend fun execute(params: Params): Any? = run(params)

  /**
   * Executes the use case asynchronously and notifies the result by using a callback function.
   *
   * @param params: parameters to execute the use case.
   * @param scope: scope in which the use case is run.
   * @param dispatcher: dispatcher on which the use case is executed.
   * @param onResult: function to be notified of the result of the use case.
   */
  operator fun invoke(
    params: Params,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    onResult: (Either<Failure, Type>) -> Unit = { _ -> }
  ) {
      // execute runs on the given dispatcher, off the caller's context.
      val backgroundJob = scope.async(dispatcher) {
          val result: Any? = execute(params)
          return@async result
      }
      // The result is delivered from a second coroutine in scope's own context, once the
      // background job finishes.
      scope.launch {
          val result: Any? = backgroundJob.await()
          // A null result never reaches onResult.
          @Suppress("UNCHECKED_CAST")
          result?.let { onResult(it as Either<Failure, Type>) }
      }
  }
}
