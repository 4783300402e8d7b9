/*
 * Field-less serializable singleton that kotlinx.serialization writes as an empty JSON object.
 */
package com.solnoza.payments.core.network.mandates.entity.request

import kotlinx.serialization.Serializable

@Serializable
internal object ConsentPayload
