/*
 * One linked account's logo and order, each defaulted when its key is absent.
 */
package com.renterio.user_overview_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LinkingAccountRaw(
    val logo: String? = "",
    val order: Int = 0
)
