/*
 * Holds the raw capital-risk warning and maps it to the domain model.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.renterio.subscription.domain.models.CapitalRisk

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CapitalRiskRaw(
    val url: String? = "",
    val message: String? = ""
) {
    /**
     * Returns null when message is null or blank; a blank url becomes null.
     */
    fun toCapitalRisk(): CapitalRisk? {
        return message?.takeIf { it.isNotBlank() }?.let {
            CapitalRisk(
                url?.takeIf { str -> str.isNotBlank() },
                it
            )
        }
    }
}
