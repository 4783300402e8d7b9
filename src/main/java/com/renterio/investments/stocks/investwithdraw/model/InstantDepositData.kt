/*
 * Holds four string identifiers of an instant deposit as one value.
 */
package com.renterio.investments.stocks.investwithdraw.model

data class InstantDepositData(
    val id: String,
    val paymentId: String,
    val resourceToken: String,
    val reference: String,
)
