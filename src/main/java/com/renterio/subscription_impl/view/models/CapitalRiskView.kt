/*
 * Converts between the domain CapitalRisk and its view-layer copy, carrying the same optional url
 * and message in both directions.
 */
package com.renterio.subscription_impl.view.models

import com.renterio.subscription.domain.models.CapitalRisk

data class CapitalRiskView(
    val url: String?,
    val message: String
) {

    fun toCapitalRisk() = CapitalRisk(url, message)

    companion object {

        fun fromCapitalRisk(capitalRisk: CapitalRisk) =
            CapitalRiskView(capitalRisk.url, capitalRisk.message)
    }
}
