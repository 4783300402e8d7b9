package com.renterio.google_pay_impl.domain.models

import com.renterio.google_pay.domain.models.AuthenticationMethod

/**
 * Configurations for the card for the in-app payment.
 *
 * @param allowedAuthenticationMethods The authentication methods that your app supports.
 * @param allowedCardNetworks Card networks supported by your app and your gateway.
 * @param areCreditCardsAllowed Defines whether your app accepts credit cards.
 * @param arePrepaidCardsAllowed Defines whether your app accepts prepaid cards.
 * @param isBillingAddressRequired Defines whether your payment gateway is able to process
 * a billing address or not.
 * */
data class CardConfiguration(
    val allowedAuthenticationMethods: List<AuthenticationMethod>,
    val allowedCardNetworks: List<CardNetwork>,
    val areCreditCardsAllowed: Boolean,
    val arePrepaidCardsAllowed: Boolean,
    val isBillingAddressRequired: Boolean,
)
