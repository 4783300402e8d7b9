/*
 * Holds a call-to-action's nullable color, text and action as parsed, and converts them into the
 * CtaPlan model; empty() gives a placeholder with every field set.
 */
package com.renterio.app.features.subscription.entities

import com.renterio.app.features.subscription.models.CtaPlan
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class CtaPlanRaw(
    val color: String? = null,
    val text: String? = null,
    val action: String? = null,
) {
    fun toCtaPlan() =
        CtaPlan(
            color = color.toSafeString(),
            text = text.toSafeString(),
            action = action.toSafeString()
        )

    companion object {
        fun empty() =
            CtaPlanRaw(
                color = String.empty(),
                text = String.empty(),
                action = String.empty(),
            )
    }
}
