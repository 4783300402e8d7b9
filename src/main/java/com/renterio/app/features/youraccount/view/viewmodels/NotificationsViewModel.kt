/*
 * Loads the user's notification subscriptions and sends changes to one of them, with results
 * exposed on two LiveData fields. getNotifications fills the list field, while
 * updateNotificationSubscriptions sends one type's new status and optional frequency. A successful
 * update posts the returned subscription, and a failed one reloads the full list. Both use cases
 * run in viewModelScope, so their work is tied to this view model's lifetime.
 */
package com.renterio.app.features.youraccount.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.youraccount.models.NotificationSubscriptions
import com.renterio.app.features.youraccount.models.UpdateNotificationSubscription
import com.renterio.app.features.youraccount.usecase.NotificationSubscriptionsUseCase
import com.renterio.app.features.youraccount.usecase.UpdateNotificationSubscriptionsUseCase
import com.renterio.core.Failure
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NotificationsViewModel : ViewModel(), KoinComponent {

    private val notificationSubscriptionsUseCase: NotificationSubscriptionsUseCase by inject()
    private val updateNotificationSubscriptionsUseCase: UpdateNotificationSubscriptionsUseCase by inject()

    val notificationsListLiveData = MutableLiveData<List<NotificationSubscriptions>>()
    val notificationsLiveData = MutableLiveData<NotificationSubscriptions>()

    fun getNotifications() {
        notificationSubscriptionsUseCase.invoke(viewModelScope) {
            // either sends a failure to the first handler and a result to the second, and failures
            // are dropped, so on error the list field keeps its last value.
            it.either(::handleNotificationsFailure, ::handleNotificationsResult)
        }
    }

    private fun handleNotificationsResult(notificationList: List<NotificationSubscriptions>) {
        notificationsListLiveData.postValue(notificationList)
    }

    private fun handleNotificationsFailure(failure: Failure) {
        // Failures are ignored.
    }

    /**
     * frequency defaults to null, so a caller that changes only the on/off status can leave it
     * out.
     */
    fun updateNotificationSubscriptions(notificationType: String, updatedStatus: Boolean, frequency: String? = null) {
        updateNotificationSubscriptionsUseCase.invoke(
            UpdateNotificationSubscription(
                notificationType = notificationType,
                frequency = frequency,
                isEnabled = updatedStatus
            ), viewModelScope
        ) {
            // A failed update reloads the subscriptions, so observers get the saved state again.
            it.either({ getNotifications() }, ::handleNotificationUpdateSuccess)
        }
    }

    private fun handleNotificationUpdateSuccess(notificationSubscriptions: NotificationSubscriptions) {
        notificationsLiveData.postValue(notificationSubscriptions)
    }
}
