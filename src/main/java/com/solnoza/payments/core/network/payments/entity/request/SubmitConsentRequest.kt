/*
 * A serializable singleton with no properties; its encoded form holds no fields.
 */
package com.solnoza.payments.core.network.payments.entity.request

import kotlinx.serialization.Serializable

@Serializable
object SubmitConsentRequest
