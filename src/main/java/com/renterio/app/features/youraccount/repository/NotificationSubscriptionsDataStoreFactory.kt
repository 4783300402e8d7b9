/*
 * Chooses which NotificationSubscriptionsDataStore serves a request. The cache is used only when
 * it reports stored data and the caller asks for cached data; otherwise the remote source is used.
 * dataCache exposes the cache directly, for example for writes.
 */
package com.renterio.app.features.youraccount.repository

open class NotificationSubscriptionsDataStoreFactory(
        private val notificationSubscriptionsDataCache: NotificationSubscriptionsDataCache,
        private val notificationSubscriptionsRemoteData: NotificationSubscriptionsRemoteData
) {
    /**
     * Passing false always yields the remote store, even when the cache holds data.
     */
    fun getDataStore(notificationSubscriptionsDataCached: Boolean): NotificationSubscriptionsDataStore =
            if (hasStoredData() && notificationSubscriptionsDataCached) {
                notificationSubscriptionsDataCache
            } else {
                notificationSubscriptionsRemoteData
            }

    val dataCache: NotificationSubscriptionsDataStore
        get() = notificationSubscriptionsDataCache

    private fun hasStoredData(): Boolean = notificationSubscriptionsDataCache.hasDataStored()
}
