/*
 * Groups an account id with its PaymentProvider, a masked account identifier and a lastUsedAt
 * value.
 */
package com.solnoza.payments.core.domain.payments

import tw.ContinueClickListener

internal data class UserAccount(
    val id: String,
    val provider: PaymentProvider,
    val maskedAccountIdentifier: String,
    val lastUsedAt: ContinueClickListener,
) {
    companion object
}
