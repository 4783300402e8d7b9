/*
 * Describes the one navigation action out of the subscription options screen, which opens the
 * subscription information graph carrying a StartSubscriptionDetails value. The action id is
 * fixed. Every read of arguments builds a new Bundle and stores the details under the key
 * subscriptionDetails, which the destination must read back under that same key.
 */
package com.renterio.subscription_impl.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.subscription_impl.domain.models.StartSubscriptionDetails
import java.io.Serializable
import subscriptions.resources.ViewIds

class SubscriptionsOptionsFragmentDirections private constructor() {
  class ActionSubscriptionsOptionsFragmentToSubscriptionInformationNavGraph(
    val subscriptionDetails: StartSubscriptionDetails
  ) : NavDirections {
    // Navigation action id
    override val actionId: Int get() =
        ViewIds.action_SubscriptionsOptionsFragment_to_SubscriptionInformationNavGraph

    // Navigation arguments
    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a type implementing both is stored with
      // putParcelable.
      if (Parcelable::class.java.isAssignableFrom(StartSubscriptionDetails::class.java)) {
        result.putParcelable("subscriptionDetails", this.subscriptionDetails as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StartSubscriptionDetails::class.java)) {
        result.putSerializable("subscriptionDetails", this.subscriptionDetails as Serializable)
      } else {
        // The failure surfaces only when arguments is read, not when the action is constructed.
        throw UnsupportedOperationException(StartSubscriptionDetails::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionSubscriptionsOptionsFragmentToSubscriptionInformationNavGraph) return false
      // Two actions are equal exactly when their details are equal, since the action id never
      // differs.
      if (subscriptionDetails != other.subscriptionDetails) return false
      return true
    }

    override fun hashCode(): Int {
      var result = subscriptionDetails.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionSubscriptionsOptionsFragmentToSubscriptionInformationNavGraph(subscriptionDetails=$subscriptionDetails)"
    }
  }

  companion object
}
