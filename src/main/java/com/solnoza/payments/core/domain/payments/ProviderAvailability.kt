/*
 * Holds a payment provider's health as decoded from snake_case JSON, and reduces it to a yes/no
 * availability check.
 */
package com.solnoza.payments.core.domain.payments

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderAvailability(
    @SerialName("recommended_status") val recommendedStatus: Status,
    @SerialName("error_rate") val errorRate: Float? = null,
) {
    @Serializable
    enum class Status {
        @SerialName("healthy")
        Healthy,

        @SerialName("unhealthy")
        Unhealthy,
    }

    fun isAvailable(): Boolean {
        // Only Unhealthy blocks the provider; errorRate is never consulted here.
        return recommendedStatus != Status.Unhealthy
    }
}
