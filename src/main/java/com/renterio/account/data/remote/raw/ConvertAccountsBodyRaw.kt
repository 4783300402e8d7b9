package com.renterio.account.data.remote.raw

import com.squareup.moshi.JsonClass

/**
 * Request body carrying the ids of the pockets to convert.
 */
@JsonClass(generateAdapter = true)
public data class ConvertAccountsBodyRaw(
    val pocket_ids: List<String>,
)
