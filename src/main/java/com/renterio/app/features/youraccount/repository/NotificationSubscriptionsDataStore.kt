/*
 * Declares the storage contract shared by the cache and remote sources of notification
 * subscriptions. Suspend fetch and update calls return Either with a Failure on the left, while
 * the non-suspending insert, delete and hasDataStored calls manage a locally stored copy.
 */
package com.renterio.app.features.youraccount.repository

import com.renterio.app.features.youraccount.models.NotificationSubscriptions
import com.renterio.app.features.youraccount.models.UpdateNotificationSubscription
import com.renterio.core.Either
import com.renterio.core.Failure

interface NotificationSubscriptionsDataStore {
    suspend fun updateNotificationSubscriptions(updateNotificationSubscription: UpdateNotificationSubscription): Either<Failure, NotificationSubscriptions>

    suspend fun getNotificationSubscriptions(): Either<Failure, List<NotificationSubscriptions>>

    fun hasDataStored(): Boolean // data cache specific

    /**
     * Both insert overloads write to local storage; one takes a whole list and the other a single
     * entry.
     */
    fun insertNotificationSubscriptionsToDb(notificationSubscriptionsList: List<NotificationSubscriptions>): Either<Failure, Unit>

    fun insertNotificationSubscriptionsToDb(notificationSubscriptions: NotificationSubscriptions): Either<Failure, Unit>

    fun deleteNotificationSubscriptionsFromDB(): Either<Failure, Unit>
}
