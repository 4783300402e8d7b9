package com.renterio.recurring_deposits_impl.data.raw

import com.squareup.moshi.JsonClass

/**
 * A structure for the recurring order Raw model.
 *
 * @param data The list of raw recurring orders
 */
@JsonClass(generateAdapter = true)
data class SolsaTiaDataRaw(
    val data: List<SolsaTiaRaw>
)
