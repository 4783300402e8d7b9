/*
 * Request carrying a single non-null provider id, which is encoded under the provider_id key.
 */
package com.solnoza.payments.core.network.mandates.entity.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SubmitProviderSelectionRequest(
    @SerialName("provider_id") val providerId: String,
)
