/*
 * Converts a raw notification subscription into the domain model, renaming snake_case fields to
 * camelCase and converting each nested frequency option through its own toModel, so an empty list
 * stays empty.
 */
package com.renterio.app.features.youraccount.entities

import com.renterio.app.features.youraccount.models.NotificationSubscriptions
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class NotificationSubscriptionsRaw(
	private val frequency: String? = null,
	private val description: String = String.empty(),
	private val valid_frequencies: List<NotificationSubscriptionFrequencyRaw> = emptyList(),
	private val display_name: String = String.empty(),
	private val subscribed: Boolean = false,
	private val notification_type: String = String.empty()
) {
	fun toNotificationSubscriptions(): NotificationSubscriptions {
		return NotificationSubscriptions(
			frequency = frequency,
			hasFrequency = !frequency.isNullOrBlank(),
			description = description.toSafeString(),
			validFrequencies = valid_frequencies.map { it.toModel() },
			displayName = display_name.toSafeString(),
			subscribed = subscribed,
			notificationType = notification_type.toSafeString()
		)
	}
}
