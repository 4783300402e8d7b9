/*
 * Transfer payload in which every field is optional and defaults to null; the mobile wallet block
 * travels under mobile_wallet_metadata.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferRaw(
  val amount: AmountRaw? = null,
  val source: String? = null,
  val destination: String? = null,
  val method: String? = null,
  @Json(name = "mobile_wallet_metadata")
  val mobileWallet: MobileWalletRaw? = null,
)
