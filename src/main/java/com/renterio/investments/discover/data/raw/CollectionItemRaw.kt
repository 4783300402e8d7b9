/*
 * Holds one collection entry read from JSON. Every field is required except tier, which may be
 * null.
 */
package com.renterio.investments.discover.data.raw

import com.renterio.investments_api.data.raw.AssetTierRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionItemRaw(
  val symbol: String,
  val logo: String,
  val name: String,
  val price: CollectionItemPriceRaw,
  val deeplink: String,
  val tier: AssetTierRaw?
)
