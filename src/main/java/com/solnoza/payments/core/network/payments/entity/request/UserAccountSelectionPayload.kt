/*
 * Declares a field-less serializable singleton, which kotlinx.serialization encodes as an empty
 * object.
 */
package com.solnoza.payments.core.network.payments.entity.request

import kotlinx.serialization.Serializable

@Serializable
object UserAccountSelectionPayload
