/*
 * Holds one saver run read from JSON, with every field nullable and defaulting to null, so any key
 * may be absent.
 */
package com.renterio.savers_impl.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SaverRunsRaw(
  public val id: String? = null,
  public val amount: AmountRaw? = null,
  public val saver_type: SaverTypeRaw? = null,
  public val deposited: Boolean? = null,
  public val details: DetailsRaw? = null,
)
