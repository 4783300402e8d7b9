/*
 * Immutable snapshot of the notifications screen, holding the subscription list to display.
 */
package com.renterio.notifications_impl.view

import com.renterio.notifications_impl.domain.models.NotificationSubscriptions

data class NotificationsState(
    val notifications: List<NotificationSubscriptions>
)
