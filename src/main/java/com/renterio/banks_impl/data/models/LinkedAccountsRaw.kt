/*
 * Top-level body of bank links and manual accounts; an absent list stays null.
 */
package com.renterio.banks_impl.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkedAccountsRaw constructor(
    val links: List<LinkRaw>? = null,
    val manual_accounts: List<ManualAccountRaw>? = null
)
