/*
 * Holds one frequency option, a value and its label, as read from JSON, and copies both unchanged
 * into the domain frequency model.
 */
package com.renterio.notifications_impl.data.remote.entities

import com.renterio.notifications_impl.domain.models.NotificationSubscriptionFrequency
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NotificationSubscriptionFrequencyRaw(
    internal val value: String = "",
    internal val label: String = ""
) {
    fun toModel(): NotificationSubscriptionFrequency =
        NotificationSubscriptionFrequency(
            value = value,
            label = label
        )
}
