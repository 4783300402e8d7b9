/*
 * Pairs each deposit method with the string value it is sent as.
 */
package com.renterio.app.features.depositwithdraw.entities

enum class DepositMethodRaw(val value: String) {
    DIRECT_DEBIT("direct_debit"),
    INSTANT_DEPOSIT("faster_payment")
}
