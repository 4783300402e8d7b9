package com.renterio.google_pay_impl.domain.models

/**
 * Configuration of the wallet used for the payment.
 *
 * @param apiVersion Google payment API version.
 * @param shouldHaveExistingPaymentMethod
 *  Defines whether the user must already have a payment method to
 *  be able to continue with the pay via Google flow.
 * @param cardConfiguration Card configurations.
 * @param gatewayConfig Gateway configurations.
 */
data class WalletConfiguration(
    val apiVersion: ApiVersion,
    val shouldHaveExistingPaymentMethod: Boolean,
    val cardConfiguration: CardConfiguration,
    val gatewayConfig: GatewayConfig,
)
