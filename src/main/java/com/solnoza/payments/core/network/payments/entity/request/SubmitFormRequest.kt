/*
 * Request body that sends submitted form values as a string-to-string map under the JSON key
 * "inputs".
 */
package com.solnoza.payments.core.network.payments.entity.request

import kotlinx.serialization.Serializable

@Serializable
class SubmitFormRequest(
    val inputs: Map<String, String>,
)
