package com.renterio.transfer_impl.domain.usecase

import app.logging.ErrorReporter
import com.renterio.config.models.Feature
import com.renterio.config.repository.FeatureFlagGate
import com.renterio.core.Either
import com.renterio.google_pay.domain.models.DeviceStatus
import com.renterio.transfer.domain.models.GooglePayLimit
import googlepay.GooglePayClient
import transfer.api.TransferRepository

/**
 * Whether paying in with the mobile wallet is offered: the MOBILE_WALLET flag is on, the device can
 * pay with it, and the server gives the wallet's limits. The payment methods the wallet button
 * offers are the client's wallet configuration (GooglePayClient.getMerchantName holds that JSON
 * array). Any failure on the way reports the wallet as unavailable.
 */
internal class GetGooglePayStatusUseCase(
    private val transferRepository: TransferRepository,
    private val featureFlagGate: FeatureFlagGate,
    private val googlePayClient: GooglePayClient,
    private val errorReporter: ErrorReporter,
) {

    suspend operator fun invoke(): GooglePayAvailability {
        if (!featureFlagGate.isAllEnabled(Feature.MOBILE_WALLET)) return GooglePayAvailability.Unavailable
        if (googlePayClient.getDeviceStatus() !is DeviceStatus.Available) return GooglePayAvailability.Unavailable
        return when (val limits = transferRepository.fetchPaymentMethodLimits()) {
            is Either.Left -> GooglePayAvailability.Unavailable
            is Either.Right -> limits.right.filterIsInstance<GooglePayLimit>().firstOrNull()
                ?.let { GooglePayAvailability.Available(googlePayClient.merchantName, it) }
                ?: GooglePayAvailability.Unavailable
        }
    }
}
