/*
 * Wraps the single upsell exit toward the start-subscription screen. It puts the required
 * StartSubscriptionDetails into a bundle under the subscriptionDetails key, which is the key the
 * start screen's argument reader checks.
 */
package com.renterio.subscription_impl.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.subscription_impl.domain.models.StartSubscriptionDetails
import subscriptions.resources.ViewIds
import java.io.Serializable

class SubscriptionUpsellFragmentDirections private constructor() {
  data class ActionSubscriptionUpsellFragmentToStartSubscription(
    val subscriptionDetails: StartSubscriptionDetails
  ) : NavDirections {
    override val actionId: Int = ViewIds.action_SubscriptionUpsellFragment_to_StartSubscription

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The non-null cast matches the non-null property. The storage call follows the runtime
        // type check, and a type that implements neither interface throws when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(StartSubscriptionDetails::class.java)) {
          result.putParcelable("subscriptionDetails", this.subscriptionDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StartSubscriptionDetails::class.java)) {
          result.putSerializable("subscriptionDetails", this.subscriptionDetails as Serializable)
        } else {
          throw UnsupportedOperationException(StartSubscriptionDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
  }
}
