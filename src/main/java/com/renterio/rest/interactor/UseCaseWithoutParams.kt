package com.renterio.rest.interactor

import app.viewmodel.CloseableScope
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
          scope: CloseableScope,
          dispatcher: CoroutineDispatcher = Dispatchers.IO,
          onResult: (Any) -> Unit = { _ -> }
  ){
    // execute runs on the given dispatcher.
    val backgroundJob = scope.async(dispatcher) {
      val result: Any = execute()
      return@async result
    }
    scope.launch {
      // execute returns a non-null Either, so onResult always receives it.
      val result: Any? = backgroundJob.await()
      result?.run(onResult)
    }
  }
}
