/*
 * Colours and emoji for a subscription card, with a generated Moshi adapter requested; emoji falls
 * back to a fixed default when omitted.
 */
package com.renterio.subscription.domain.models

import com.squareup.moshi.JsonClass

private const val DEFAULT_EMOJI = "0x1F60A"

@JsonClass(generateAdapter = true)
data class SubscriptionCardInfo(
    val emojiBackgroundHexColor: String?,
    val startHexColor: String?,
    val endHexColor: String?,
    val emoji: String = DEFAULT_EMOJI
) {
    companion object {
        /**
         * Returns the same constant used as the emoji default, which is otherwise private to this
         * file.
         */
        fun defaultEmoji(): String = DEFAULT_EMOJI
    }
}
