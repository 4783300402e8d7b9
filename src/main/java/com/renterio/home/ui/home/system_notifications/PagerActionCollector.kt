/*
 * Wraps each collected Int in a PageSelectedAction and hands it to onAction synchronously.
 */
package com.renterio.home.ui.home.system_notifications

import kotlinx.coroutines.flow.FlowCollector

class PagerActionCollector(private val onAction: (SystemNotificationsView.UIAction) -> Unit) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onAction(SystemNotificationsView.UIAction.PageSelectedAction(value))
    }
}
