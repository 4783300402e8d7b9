/*
 * One-off events for the notifications screen; ItemSelected carries a subscription returned by an
 * update.
 */
package com.renterio.notifications_impl.view

import com.renterio.notifications_impl.domain.models.NotificationSubscriptions

sealed interface NotificationsAction {
    data class ItemSelected(val type: NotificationSubscriptions) : NotificationsAction
}
