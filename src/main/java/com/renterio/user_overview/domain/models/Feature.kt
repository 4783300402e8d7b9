/*
 * Moshi-serializable overview item; only type and title lack defaults, and order defaults to 0
 * when omitted.
 */
package com.renterio.user_overview.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Feature(
    val type: FeatureType,

    val title: String,

    val subtitle: String?,

    val difference: String?,

    val balance: Amount?,

    val order: Int? = 0,
)
