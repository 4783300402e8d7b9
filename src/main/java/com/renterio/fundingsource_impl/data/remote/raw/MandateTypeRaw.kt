/*
 * Mandate kinds, read and written by Moshi as direct_debit or vrp.
 */
package com.renterio.fundingsource_impl.data.remote.raw

import com.squareup.moshi.Json

enum class MandateTypeRaw {
  @Json(name = "direct_debit")
  DIRECT_DEBIT,

  @Json(name = "vrp")
  VRP,
}
