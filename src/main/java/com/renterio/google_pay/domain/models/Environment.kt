package com.renterio.google_pay.domain.models

/**
 * Regroups all the parameterized element classes to execute a payment request through Google Pay.
 */
data class Environment(
    /**
     * The Checkout API key associated with the Checkout account you want the payments to be sent to.
     */
    val checkoutApiKey: String,

    /**
     * The environment of Google Pay.
     */
    val googlePayEnvironment: Int,

    /**
     * Whether credit cards are allowed for payment.
     */
    val areCreditCardsAllowed: Boolean,

    /**
     * The authentication methods allowed for payment.
     */
    val allowedAuthMethods: List<AuthenticationMethod>
)
