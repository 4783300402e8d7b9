/*
 * Carries one frequency option's value and label, each defaulting to an empty string; the fields
 * are private, so toModel is the only way to read them.
 */
package com.renterio.app.features.youraccount.entities

import com.renterio.app.features.youraccount.models.NotificationSubscriptionFrequency
import com.renterio.utilities.empty

data class NotificationSubscriptionFrequencyRaw(
    private val value: String = String.empty(),
    private val label: String = String.empty()
) {
    fun toModel(): NotificationSubscriptionFrequency {
        return NotificationSubscriptionFrequency(value = value, label = label)
    }
}
