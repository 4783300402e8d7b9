/*
 * Immutable Moshi-serialized value holding a name, a bonus Amount and a multiple, all defaulted.
 */
package com.renterio.invite.domain.model

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SchemeTier(

    internal val name: String = "",

    val bonus: Amount = Amount(),

    val multiple: Int = 0,
)
