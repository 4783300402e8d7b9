/*
 * Request body that sends the chosen provider's id; serialization writes it under the snake_case
 * key "provider_id" instead of the property name.
 */
package com.solnoza.payments.core.network.payments.entity.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubmitProviderSelectionRequest(
    @SerialName("provider_id") val providerId: String,
)
