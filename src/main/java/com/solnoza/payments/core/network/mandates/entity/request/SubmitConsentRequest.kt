/*
 * Stateless singleton request body that serializes to an empty structure.
 */
package com.solnoza.payments.core.network.mandates.entity.request

import kotlinx.serialization.Serializable

@Serializable
internal object SubmitConsentRequest
