/*
 * Serializable network model for a text with a fallback string and an optional key, mapped by
 * intoDomain into the domain TranslatableText.
 */
package com.solnoza.payments.core.network.mandates.entity.shared

import com.solnoza.payments.core.domain.payments.TranslatableText as DomainTranslatableText
import com.solnoza.payments.core.domain.utils.IntoDomain
import kotlinx.serialization.Serializable

@Serializable
data class TranslatableText(
    val default: String,
    val key: String? = null,
) : IntoDomain<DomainTranslatableText> {

    /**
     * Copies both fields unchanged; a key absent from the payload decodes as null and stays null.
     */
    override fun intoDomain(): DomainTranslatableText {
        return DomainTranslatableText(default = this.default, key = this.key)
    }
}
