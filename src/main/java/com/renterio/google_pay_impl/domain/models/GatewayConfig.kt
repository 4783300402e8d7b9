package com.renterio.google_pay_impl.domain.models

/**
 * GatewayConfig represents the parameters of the payment gateway:
 * the [gateway] name and the [merchantId].
 */
data class GatewayConfig(
    val gateway: String,
    val merchantId: String,
)
