/*
 * Builds a Google Pay payment request for the current user. It reads the user's details once and
 * maps their jurisdiction to a country code. It then wraps the amount, country code and
 * description in a PaymentRequest and returns the client's serialized payment data along with the
 * client's environment.
 */
package com.renterio.transfer_impl.domain.usecase

import com.renterio.google_pay.domain.models.PaymentRequest
import com.renterio.transfer_impl.domain.model.GooglePayPaymentRequest
import com.renterio.user.data.remote.UserRemoteDataSource
import com.renterio.user.domain.model.Jurisdiction
import com.renterio.utilities.Amount
import googlepay.GooglePayClient
import kotlinx.coroutines.flow.first

class CreateGooglePayRequestUseCase(
    private val googlePayRepository: GooglePayClient,
    private val userRepository: UserRemoteDataSource,
) {
    suspend operator fun invoke(
        amount: Amount,
        description: String,
    ): GooglePayPaymentRequest {
        // Only the first emitted value is taken, so the call suspends until one arrives and then
        // stops collecting.
        val user = userRepository.observeUserDetails(false).first()
        // A null user throws IllegalStateException, and an UNKNOWN jurisdiction below also throws,
        // so no request is built without a country code.
        checkNotNull(user) { "User not found" }
        val countryCode = when (user.jurisdiction) {
            Jurisdiction.UNITED_KINGDOM -> "GB"
            Jurisdiction.EUROPEAN_UNION -> "FR"
            Jurisdiction.UNKNOWN -> error("Unknown user jurisdiction.")
        }
        val paymentData = PaymentRequest(
            amount = amount,
            countryCode = countryCode,
            transactionId = description,
        )
        return GooglePayPaymentRequest(
            serializedRequest = googlePayRepository.buildPaymentData(paymentData),
            environment = googlePayRepository.environment,
        )
    }
}
