/*
 * Holds nullable color, text and action strings and converts them to CtaPlan: a null color or text
 * becomes empty, and a null or unmatched action becomes UPGRADE.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.renterio.subscription.domain.models.CtaPlan
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CtaPlanRaw(
    val color: String? = "",
    val text: String? = "",
    val action: String? = ""
) {
    fun toCtaPlan(): CtaPlan {
        return CtaPlan(
            color = color ?: "",
            text = text ?: "",
            action = CtaPlanActionRaw.fromString(action).toCtaPlanAction()
        )
    }
}
