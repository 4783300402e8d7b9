/*
 * User actions from the notifications view, dispatched by SystemNotificationsViewModel.onAction.
 */
package com.renterio.home.ui.home.system_notifications

sealed interface SystemNotificationsAction {
    data class Rate(val formId: String, val score: Int) : SystemNotificationsAction
    object RefreshAction : SystemNotificationsAction
    data class Dismiss(val banner: Banner) : SystemNotificationsAction
    data class View(val banner: Banner) : SystemNotificationsAction
    /**
     * index is a position in the sorted banners of the Content state.
     */
    data class PageSelected(val index: Int) : SystemNotificationsAction
}
