/*
 * The greeting payload, with three optional strings that are each null when their key is missing.
 */
package com.renterio.dornedex.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GreetingRaw(
    val icon: String? = null,
    val title: String? = null,
    val subtitle: String? = null
)
