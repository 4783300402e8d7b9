/*
 * The raw JSON shape of params: only id is required, and each other field defaults to null when
 * its key is absent.
 */
package com.renterio.pockets.data.raw

import com.renterio.utilities.AmountRaw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParamsRaw(
    val id: String,
    val status: String? = null,
    val saver_literal: String? = null,
    val amount: AmountRaw? = null,
    val automatic: Boolean? = null,
    val description: String? = null,
)
