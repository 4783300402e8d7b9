/*
 * Wraps the list of deposit limits returned in one response.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DepositLimitsResponseRaw(
    val limits: List<DepositLimitRaw>,
)
