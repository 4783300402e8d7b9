/*
 * Holds a change to one notification type; omitted fields default to a null frequency and
 * unsubscribed.
 */
package com.renterio.app.features.youraccount.models

data class UpdateNotificationSubscription(
    val notificationType: String,
    val frequency: String? = null,
    val subscribed: Boolean = false
)
