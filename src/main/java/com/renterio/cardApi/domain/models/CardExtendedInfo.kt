/*
 * Groups a card's token, secret and last four digits.
 */
package com.renterio.cardApi.domain.models

data class CardExtendedInfo(
    val token: String,
    val secret: String,
    val last4Digits: String
)
