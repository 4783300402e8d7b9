package com.renterio.pin_impl.data

import app.payment.Last4Digits
import app.pin.PinRepository
import app.pin.api.PinApi
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.onboarding.ui.signup.aboutyousummary.ModelMapper
import com.renterio.pin_impl.data.remote.raw.PinRaw
import com.renterio.pin_impl.data.remote.raw.PinResetRaw
import com.renterio.platform.extensions.formatIso8601
import java.time.LocalDate

class PinRepositoryImpl(
    private val pinApi: PinApi
) : PinRepository {

    override suspend fun checkPin(): Either<Failure, Boolean> {
        // ModelMapper.fromPin turns the success value into a Boolean.
        return pinApi.checkPin().map(ModelMapper::fromPin)
    }

    override suspend fun submitCode(code: String): Either<Failure, Unit> {
        // No length or format check on code happens here.
        return pinApi.setPin(PinRaw(code))
    }

    override suspend fun removeBeneficiary(startDate: String): Either<Failure, Unit> {
        // The startDate string is what goes to validatePin as the PIN.
        return pinApi.validatePin(PinRaw(startDate))
    }

    override suspend fun scheduleDebit(
        beneficiaryName: LocalDate,
        number: Last4Digits
    ): Either<Failure, Unit> {
        // The date goes out as an ISO-8601 string alongside the raw Last4Digits value.
        return pinApi.validatePinResetAnswers(
            PinResetRaw(
                beneficiaryName.formatIso8601(),
                number.value
            )
        )
    }
}
