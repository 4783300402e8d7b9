/*
 * Wraps local storage calls so their failures come back as Either values that are logged instead
 * of thrown.
 */
package com.renterio.rest.utils

import com.renterio.core.Either
import com.renterio.core.Failure
import timber.log.Timber

interface IDatabaseRequest {
    //Common
    fun <R> onDatabaseCall(databaseCall: () -> R): Either<Failure, R> =
        try {
            Either.Right(databaseCall())
        } catch (e: Throwable) {
            Timber.e(e)
            Either.Left(Failure.DatabaseError(e))
        }
    //Suspend
    suspend fun <R> onSuspendDatabaseCall(localRequest: suspend () -> R): Either<Failure, R> =
        try {
            Either.Right(localRequest())
        } catch (e: Exception) {
            Timber.e(e)
            Either.Left(Failure.DatabaseError(e))
        }
}
