/*
 * Implements the subscription service by handing each call to a Retrofit proxy of the same
 * interface, built from ApiClientFactory with an empty list. The returned Call objects are not run
 * here, so callers must execute or enqueue them.
 */
package notifications4

import app.network.ApiClientFactory
import com.renterio.notifications_impl.data.remote.entities.NotificationSubscriptionsRaw
import com.renterio.notifications_impl.data.remote.entities.UpdateNotificationSubscriptionRaw
import retrofit2.Call

internal class RetrofitNotificationSubscriptionService(retrofit: ApiClientFactory) : NotificationSubscriptionService {
    // The service is only built on first use
    val serviceLazy: Lazy<NotificationSubscriptionService> = lazy { retrofit.createApiRetrofit(emptyList()).create(NotificationSubscriptionService::class.java) }

    /**
     * Both methods read serviceLazy.value, so whichever runs first builds the proxy; Kotlin's
     * default lazy is synchronized, so concurrent first calls build it only once.
     */
    override fun fetchSubscriptions(): Call<List<NotificationSubscriptionsRaw>> {
        return serviceLazy.value.fetchSubscriptions()
    }

    override fun updateSubscription(
        updateNotificationSubscriptionRaw: UpdateNotificationSubscriptionRaw,
        notificationType: String
    ): Call<NotificationSubscriptionsRaw> {
        return serviceLazy.value.updateSubscription(updateNotificationSubscriptionRaw, notificationType)

    }
}
