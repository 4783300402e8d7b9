/*
 * Wraps an optional nested ltv object for JSON and converts it to and from the domain Ltv. fromLtv
 * copies the value and the submitted flag into a new LtvValueRaw.
 */
package com.renterio.user.data.remote.raw

import com.renterio.user.domain.model.Ltv
import com.renterio.user.domain.model.LtvValue

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LtvRaw(
    val ltv: LtvValueRaw? = null
) {
    /**
     * A missing "ltv" reads as value 0.0, not submitted.
     */
    fun toLtv(): Ltv = Ltv(LtvValue(ltv?.value ?: 0.0, ltv?.submitted ?: false))

    companion object LtvRawFactory {
        fun fromLtv(ltv: Ltv): LtvRaw = LtvRaw(LtvValueRaw(ltv.ltv.value, ltv.ltv.submitted))

        // Produces a null ltv, which toLtv reads as 0.0 and not submitted.
        fun empty(): LtvRaw = LtvRaw()
    }
}
