/*
 * Request body that sends the chosen scheme's id; serialization writes it under the snake_case key
 * "scheme_id" instead of the property name.
 */
package com.solnoza.payments.core.network.payments.entity.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubmitSchemeSelectionRequest(
    @SerialName("scheme_id") val schemeId: String,
)
