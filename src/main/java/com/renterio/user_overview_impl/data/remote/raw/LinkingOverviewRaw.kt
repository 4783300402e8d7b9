package com.renterio.user_overview_impl.data.remote.raw

import com.squareup.moshi.JsonClass

/**
 * Linking status together with the linked accounts
 */
@JsonClass(generateAdapter = true)
internal data class LinkingOverviewRaw(
    val status: String? = "",
    val linked_accounts: List<LinkingAccountRaw> = emptyList(),
)
