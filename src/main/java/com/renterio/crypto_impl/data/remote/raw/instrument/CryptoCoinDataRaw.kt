/*
 * Holds an optional cryptocoin object; a missing key leaves it null.
 */
package com.renterio.crypto_impl.data.remote.raw.instrument

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoCoinDataRaw(val cryptocoin: CryptoCoinRaw? = null)
