/*
 * Describes the two exits from the start-subscription screen. One goes to the terms-and-conditions
 * graph with a CreateAccount in the bundle, and the other goes to subscription details with the
 * isNew flag.
 */
package com.renterio.subscription_impl.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.account.domain.models.CreateAccount
import subscriptions.resources.ViewIds
import java.io.Serializable

class StartSubscriptionFragmentDirections private constructor() {
  data class ActionStartSubscriptionFragmentToNavGraphTermsAndConditions(
    val createAccountModel: CreateAccount
  ) : NavDirections {
    override val actionId: Int = ViewIds.action_StartSubscriptionFragment_to_nav_graph_terms_and_conditions

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as a
        // parcel. A type that implements neither makes reading arguments throw.
        if (Parcelable::class.java.isAssignableFrom(CreateAccount::class.java)) {
          result.putParcelable("createAccountModel", this.createAccountModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateAccount::class.java)) {
          result.putSerializable("createAccountModel", this.createAccountModel as Serializable)
        } else {
          throw UnsupportedOperationException(CreateAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * isNew defaults to true and is always written, so the bundle built here always contains the
   * key.
   */
  data class ActionStartSubscriptionFragmentToSubscriptionDetailsFragment(
    val isNew: Boolean = true
  ) : NavDirections {
    override val actionId: Int = ViewIds.action_StartSubscriptionFragment_to_SubscriptionDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isNew", this.isNew)
        return result
      }
  }

  /**
   * The companion is empty, so both direction classes are created through their constructors.
   */
  companion object {
  }
}
