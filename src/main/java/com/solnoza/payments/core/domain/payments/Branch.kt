/*
 * Serializable value type holding a branch's identity, display name and alternate search aliases.
 */
package com.solnoza.payments.core.domain.payments

import kotlinx.serialization.Serializable

@Serializable
data class Branch(
    val id: String,
    val name: String,
    val searchAliases: List<String>,
)
