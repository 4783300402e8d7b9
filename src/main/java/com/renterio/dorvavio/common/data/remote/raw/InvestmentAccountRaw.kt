/*
 * Holds an account's id and raw type name, each empty when the JSON omits it.
 */
package com.renterio.dorvavio.common.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestmentAccountRaw(
    val id: String = String(),

    val account_type: String = String()
)
