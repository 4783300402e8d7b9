/*
 * Holds the request body for a subscription update: an optional frequency and a subscribed flag,
 * which fromModel copies unchanged from the domain UpdateNotificationSubscription.
 */
package com.renterio.notifications_impl.data.remote.entities

import com.renterio.notifications_impl.domain.models.UpdateNotificationSubscription
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UpdateNotificationSubscriptionRaw(
  internal val frequency: String? = null,
  internal val subscribed: Boolean = false,
) {
  companion object {
    fun fromModel(model: UpdateNotificationSubscription): UpdateNotificationSubscriptionRaw {
      return UpdateNotificationSubscriptionRaw(
        frequency = model.frequency,
        subscribed = model.subscribed,
      )
    }
  }
}
