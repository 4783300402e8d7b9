/*
 * Lists the asset types, with Moshi mapping JSON "stock" and "crypto" to them.
 */
package com.renterio.investments.pricealerts.data.entity

import com.squareup.moshi.Json

enum class AssetTypeRaw {

    @Json(name = "stock") STOCK,
    @Json(name = "crypto") CRYPTO
}
