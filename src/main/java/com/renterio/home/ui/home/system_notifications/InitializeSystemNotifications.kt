/*
 * Calls initialize on the view model immediately, whereas initializeReference defers it.
 */
package com.renterio.home.ui.home.system_notifications

fun initializeSystemNotifications(viewModel: SystemNotificationsViewModel) {
	viewModel.initialize()
}
