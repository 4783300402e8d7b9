/*
 * Holds one deposit limit: an optional method, required upper and lower integer bounds, and an
 * optional lifetime.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DepositLimitRaw(
    val method: DepositMethodRaw?,

    val upper: Int,

    val lower: Int,

    val lifetime: LifetimeRaw? = null,
)
