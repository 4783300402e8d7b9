/*
 * Models one notification subscription as received in JSON, with snake_case keys mapped by Moshi
 * and a default for each field that may be absent. toNotificationSubscriptions turns it into the
 * domain model, converting each nested frequency option through its own toModel and deriving
 * whether a frequency is set.
 */
package com.renterio.notifications_impl.data.remote.entities

import com.renterio.notifications_impl.domain.models.NotificationSubscriptions
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NotificationSubscriptionsRaw(
    @Json(name = "description") internal val description: String = "",
    @Json(name = "display_name") internal val displayName: String = "",
    @Json(name = "frequency") internal val frequency: String? = null,
    @Json(name = "notification_type") internal val notificationType: String = "",
    @Json(name = "subscribed") internal val subscribed: Boolean = false,
    @Json(name = "valid_frequencies") internal val validFrequencies: List<NotificationSubscriptionFrequencyRaw> = emptyList()
) {
    fun toNotificationSubscriptions(): NotificationSubscriptions =
        NotificationSubscriptions(
            frequency = frequency,
            frequencyEnabled = !frequency.isNullOrBlank(),
            description = description,
            validFrequencies = validFrequencies.map { it.toModel() },
            displayName = displayName,
            subscribed = subscribed,
            notificationType = notificationType
        )
}
