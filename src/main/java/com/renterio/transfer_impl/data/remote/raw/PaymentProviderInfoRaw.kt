/*
 * Terms and privacy policy strings; either one missing from the JSON becomes empty.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentProviderInfoRaw(
  val terms: String = "",
  val privacy_policy: String = "",
)
