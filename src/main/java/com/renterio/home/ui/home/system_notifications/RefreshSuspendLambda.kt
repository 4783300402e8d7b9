/*
 * Refreshes as a suspend block that only refetches system notifications, without the casual-name
 * step that initialization runs first.
 */
package com.renterio.home.ui.home.system_notifications

import kotlinx.coroutines.CoroutineScope

/**
 * Lambda class
 *      for calls to [SystemNotificationsViewModel.refresh]
 */
private class RefreshSuspendLambda(
    private val viewModel: SystemNotificationsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchSystemNotifications()
    }
}
