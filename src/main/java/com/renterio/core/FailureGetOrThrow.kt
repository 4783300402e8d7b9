package com.renterio.core

/**
 * The value of a Right; a Left's Failure is thrown as a [FailureException] (the Failure-side form of
 * [getOrThrow] that callers with an Either<Failure, T> call, e.g. StocksInstrumentsRepositoryImpl).
 */
@JvmName("getOrThrowFailure")
fun <T> Either<Failure, T>.getOrThrow(): T = when (this) {
    is Either.Right -> this.value
    is Either.Left -> throw FailureException(this.value)
}

/** A Failure carried as an exception, so it can end a flow or be caught as one. */
class FailureException(val failure: Failure) : Exception(failure.toString())
