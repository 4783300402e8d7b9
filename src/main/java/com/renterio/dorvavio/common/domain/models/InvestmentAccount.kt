/*
 * Pairs an account id with its Account.AccountType, decoded through a generated Moshi adapter.
 */
package com.renterio.dorvavio.common.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestmentAccount(
    val id: String,
    val accountType: Account.AccountType
)
