/*
 * Holds a subscription card's colours and emoji as read from JSON and maps them to the domain
 * SubscriptionCardInfo.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.renterio.subscription.domain.models.SubscriptionCardInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionCardInfoRaw(
    internal val emoji_color: String? = null,
    internal val start_color: String? = null,
    internal val end_color: String? = null,
    internal val emoji: String? = null
) {
    /**
     * Colours pass through unchanged, including null; only a null emoji is replaced, using
     * SubscriptionCardInfo.defaultEmoji().
     */
    fun toSubscriptionCardInfo(): SubscriptionCardInfo {
        return SubscriptionCardInfo(
            emojiBackgroundHexColor = emoji_color,
            startHexColor = start_color,
            endHexColor = end_color,
            emoji = emoji ?: SubscriptionCardInfo.defaultEmoji()
        )
    }
}
