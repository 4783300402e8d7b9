/*
 * Pairs two required URL strings in one immutable value.
 */
package com.renterio.transfer_impl.domain.model

data class DepositInfo(
    val termsUrl: String,
    val privacyPolicyUrl: String,
)
