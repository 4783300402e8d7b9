/*
 * Runs the view model's start-up work as one suspend block: it calls the casual-name use case,
 * then fetches system notifications.
 */
package com.renterio.home.ui.home.system_notifications

import kotlinx.coroutines.CoroutineScope

/**
 * Lambda class
 *      for calls to [SystemNotificationsViewModel.initialize]
 */
private class InitializeSuspendLambda(
    private val viewModel: SystemNotificationsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This finishes before the fetch starts, because both calls run in order in the same
        // coroutine.
        viewModel.casualNameUseCase.invoke()
        viewModel.fetchSystemNotifications()
    }
}
