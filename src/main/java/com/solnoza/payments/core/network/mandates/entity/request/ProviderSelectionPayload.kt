/*
 * Carries no fields, so serializing this singleton gives an empty object body.
 */
package com.solnoza.payments.core.network.mandates.entity.request

import kotlinx.serialization.Serializable

@Serializable
internal object ProviderSelectionPayload
