package com.renterio.account.data.remote.raw

import com.squareup.moshi.JsonClass

/**
 * The wrapper object holding the list of accounts.
 * `accounts` defaults to an empty list.
 */
@JsonClass(generateAdapter = true)
public data class AccountsResponseRaw(
    val accounts: List<AccountRaw> = emptyList(),
)
