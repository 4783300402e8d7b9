/*
 * Builds an update request from the domain model, carrying only the frequency and the subscribed
 * flag.
 */
package com.renterio.app.features.youraccount.entities

import com.renterio.app.features.youraccount.models.UpdateNotificationSubscription

data class UpdateNotificationSubscriptionRaw(
    private val frequency: String? = null,
    private val subscribed: Boolean = false
) {
    companion object {
        /**
         * A null frequency on the model stays null here; no other model field is read.
         */
        fun fromModel(model: UpdateNotificationSubscription): UpdateNotificationSubscriptionRaw {
            return UpdateNotificationSubscriptionRaw(
                frequency = model.frequency,
                subscribed = model.subscribed
            )
        }
    }
}
