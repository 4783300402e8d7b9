/*
 * Holds an optional return URI that can be reassigned and is serialized under the name return_uri.
 */
package com.solnoza.payments.core.network.payments.entity.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RedirectPayload(@SerialName("return_uri") var returnUri: String?)
