/*
 * Update request for one notification type; frequency defaults to null, subscribed to false.
 */
package com.renterio.notifications_impl.domain.models

data class UpdateNotificationSubscription(
    val notificationType: String,
    val frequency: String? = null,
    val subscribed: Boolean = false,
)
