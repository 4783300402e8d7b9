/*
 * Merchant model read by a generated Moshi adapter and marked Serializable for Java serialization.
 */
package com.renterio.savers.domain.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Merchant(
    val id: String,
    val name: String,
    val mood: NaughtyAmount,
    val logo: String?,
    val category: MerchantCategory
) : Serializable
