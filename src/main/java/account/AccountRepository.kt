/*
 * Account operations as suspend functions; each returns an Either, so a Failure arrives as a value
 * instead of being thrown.
 */
package account

import app.payment.Last4Digits

import com.renterio.core.Either
import com.renterio.core.Failure

import java.time.LocalDate

interface AccountRepository {
    suspend fun isAvailable(): Either<Failure, Boolean>

    suspend fun removeBeneficiary(str: String): Either<Failure, Unit>

    suspend fun scheduleDebit(localDate: LocalDate, last4Digits: Last4Digits): Either<Failure, Unit>

    suspend fun submitCode(str: String): Either<Failure, Unit>
}
