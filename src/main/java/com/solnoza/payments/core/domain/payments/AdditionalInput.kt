/*
 * Defines extra inputs identified by a key; Info implements it with an InfoElement kind and its
 * text.
 */
package com.solnoza.payments.core.domain.payments

interface AdditionalInput {
    val key: String

    companion object {}

    data class Info(override val key: String, val element: InfoElement, val text: String) : AdditionalInput {
        companion object {}
    }

    enum class InfoElement {
        Banner,
        Unknown,
    }
}
