/*
 * Implements AccountRepository over PinApi, turning each call into one PinApi request built from
 * PinRaw or PinResetRaw. The Either from the API comes back unchanged except in isAvailable, and
 * the class holds only the api reference, so calls need no particular order.
 */
package com.renterio.pin_impl.data

import app.payment.Last4Digits
import account.AccountRepository
import app.pin.api.PinApi
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.pin_impl.data.remote.raw.PinRaw
import com.renterio.pin_impl.data.remote.raw.PinResetRaw
import com.renterio.platform.extensions.formatIso8601
import java.time.LocalDate

class PinRepositoryImpl(
    private val pinApi: PinApi
) : AccountRepository {

    override suspend fun isAvailable(): Either<Failure, Boolean> {
        // has_pin turns the success value into a Boolean.
        return pinApi.checkPin().map { it.has_pin }
    }

    override suspend fun submitCode(code: String): Either<Failure, Unit> {
        return pinApi.setPin(PinRaw(code))
    }

    /**
     * The startDate string becomes the PinRaw payload for validatePin.
     */
    override suspend fun removeBeneficiary(startDate: String): Either<Failure, Unit> {
        return pinApi.validatePin(PinRaw(startDate))
    }

    override suspend fun scheduleDebit(
        beneficiaryName: LocalDate,
        number: Last4Digits
    ): Either<Failure, Unit> {
        // The LocalDate is sent through formatIso8601 and the Last4Digits through value.
        return pinApi.validatePinResetAnswers(
            PinResetRaw(
                beneficiaryName.formatIso8601(),
                number.value
            )
        )
    }
}
