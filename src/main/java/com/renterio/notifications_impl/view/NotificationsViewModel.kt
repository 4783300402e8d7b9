/*
 * Holds the notifications screen's state and one-off events. getNotifications loads subscriptions
 * into a StateFlow that starts as an empty list. updateNotificationSubscriptions sends a change
 * and, when it succeeds, emits an ItemSelected event through a channel. Both run in
 * viewModelScope, so their work is cancelled when the view model is cleared. Only the onRight
 * branch of each result is handled, so any other result leaves state unchanged and emits no event.
 */
package com.renterio.notifications_impl.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.core.onRight
import com.renterio.notifications_impl.domain.models.NotificationSubscriptions
import com.renterio.notifications_impl.domain.models.UpdateNotificationSubscription
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import notifications5.NotificationSubscriptionsHolder
import notifications5.UpdateNotificationSubscriptionInteractor

class NotificationsViewModel(
    private val notificationSubscriptionsUseCase: NotificationSubscriptionsHolder,
    private val updateNotificationSubscriptionsUseCase: UpdateNotificationSubscriptionInteractor,
) : ViewModel() {

    private val mutableState = MutableStateFlow(NotificationsState(emptyList()))
    val state = mutableState.asStateFlow()

    /**
     * A default Channel has no buffer, and receiveAsFlow hands each event to just one collector.
     * If no collector is waiting, trySend fails and the event is lost.
     */
    private val _actions = Channel<NotificationsAction>()
    val actionFlow = _actions.receiveAsFlow()

    fun getNotifications() {
        viewModelScope.launch {
            notificationSubscriptionsUseCase().onRight(::handleNotificationsResult)
        }
    }

    private fun handleNotificationsResult(notifications: List<NotificationSubscriptions>) {
        // copy keeps every other state field and replaces the whole list at once.
        mutableState.update { it.copy(notifications = notifications) }
    }

    fun updateNotificationSubscriptions(
        notificationType: String,
        frequency: String?,
        updatedStatus: Boolean,
    ) {
        viewModelScope.launch {
            UpdateNotificationSubscription(
                notificationType,
                frequency,
                updatedStatus
            ).let { subscription ->
                updateNotificationSubscriptionsUseCase(subscription).onRight { model ->
                    _actions.trySend(NotificationsAction.ItemSelected(model))
                }
            }
        }
    }
}
