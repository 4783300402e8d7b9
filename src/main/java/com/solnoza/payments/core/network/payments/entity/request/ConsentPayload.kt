/*
 * Serializable singleton with no properties, so it encodes as an empty JSON object.
 */
package com.solnoza.payments.core.network.payments.entity.request

import kotlinx.serialization.Serializable

@Serializable
internal object ConsentPayload
