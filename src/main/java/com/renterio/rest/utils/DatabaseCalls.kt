/*
 * Wraps database work in Either: a returned value becomes Right, and a thrown failure is logged
 * and becomes Left DatabaseError.
 */
package com.renterio.rest.utils

import com.renterio.core.Either
import com.renterio.core.Failure
import logging.Logger2

/**
 * runCatching catches any Throwable, Errors included, so nothing thrown by databaseCall escapes.
 */
internal inline fun <T : Any> safeDatabaseCall(crossinline databaseCall: () -> T): Either<Failure, T> = kotlin.runCatching { Either.Right(databaseCall()) }.getOrElse { throwable ->
    Logger2.logError(throwable)
    Either.Left(Failure.DatabaseError(throwable))
}

/**
 * Only Exception is caught here, so Errors such as OutOfMemoryError still propagate to the caller.
 */
internal suspend inline fun <T : Any> onSuspendDatabaseCall(crossinline databaseCall: suspend () -> T): Either<Failure, T> = try {
    Either.Right(databaseCall())
} catch (exception: Exception) {
    Logger2.logError(exception)
    Either.Left(Failure.DatabaseError(exception))
}

/**
 * The name most repositories call; same behaviour as onSuspendDatabaseCall.
 */
internal suspend inline fun <T : Any> safeSuspendDatabaseCall(crossinline databaseCall: suspend () -> T): Either<Failure, T> =
    onSuspendDatabaseCall(databaseCall)
