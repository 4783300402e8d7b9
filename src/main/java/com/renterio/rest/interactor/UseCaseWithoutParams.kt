package com.renterio.rest.interactor

import kotlinx.coroutines.CoroutineScope
import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class UseCaseWithoutParams<out Type>{

  abstract suspend fun run(): Either<Failure, Type>

  open suspend fun execute(): Either<Failure, Type> = run()

  operator fun invoke(
          scope: CoroutineScope,
          dispatcher: CoroutineDispatcher = Dispatchers.IO,
          onResult: (Either<Failure, Type>) -> Unit = { _ -> }
  ){
    // execute runs on the given dispatcher.
    val backgroundJob = scope.async(dispatcher) {
      val result: Any = execute()
      return@async result
    }
    scope.launch {
      // execute returns a non-null Either, so onResult always receives it.
      val result: Any? = backgroundJob.await()
      @Suppress("UNCHECKED_CAST")
      result?.let { onResult(it as Either<Failure, Type>) }
    }
  }
}
