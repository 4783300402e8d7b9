/*
 * Serializable value type that identifies a provider scheme by a single string ID.
 */
package com.solnoza.payments.core.domain.payments

import kotlinx.serialization.Serializable

@Serializable
internal data class ProviderScheme(
    val id: String
)
