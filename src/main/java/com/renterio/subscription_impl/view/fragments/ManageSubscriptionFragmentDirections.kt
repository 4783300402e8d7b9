/*
 * Builds the navigation directions that leave the manage-subscription screen. One carries an
 * optional special offer and a plan id in a bundle, and the other carries only an action id.
 */
package com.renterio.subscription_impl.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.subscription.domain.models.cancellationOffer.SpecialOfferDetails
import subscriptions.resources.ViewIds
import java.io.Serializable

class ManageSubscriptionFragmentDirections private constructor() {
  data class ActionManageSubscriptionFragmentToCancellationOfferFragment(
    val specialOfferDetails: SpecialOfferDetails?,
    val planId: String
  ) : NavDirections {
    override val actionId: Int = ViewIds.action_ManageSubscriptionFragment_to_CancellationOfferFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage call is chosen by checking the SpecialOfferDetails class at runtime. A null
        // offer still writes the key, with a null value.
        if (Parcelable::class.java.isAssignableFrom(SpecialOfferDetails::class.java)) {
          result.putParcelable("special_offer_details", this.specialOfferDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SpecialOfferDetails::class.java)) {
          result.putSerializable("special_offer_details", this.specialOfferDetails as Serializable?)
        } else {
          throw UnsupportedOperationException(SpecialOfferDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // planId is always written, so every bundle built here holds both keys.
        result.putString("planId", this.planId)
        return result
      }
  }

  companion object {
    /**
     * This action needs no arguments, so only its action id is wrapped.
     */
    fun actionManageSubscriptionFragmentToBillingFragment(): NavDirections =
      ActionOnlyNavDirections(ViewIds.action_ManageSubscriptionFragment_to_BillingFragment)
  }
}
