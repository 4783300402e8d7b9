/*
 * Builds the navigation requests from the signup details screen. Three argument-free actions go to
 * PIN creation, the institution list graph and nationalities, and one goes to address lookup
 * carrying AddressViewResults. Four global routes simply delegate to SignupLoginDirections, so
 * both screens share the same actions.
 */
package com.renterio.app.features.login.view.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.SignupLoginDirections
import com.renterio.app.features.address.models.AddressViewResults
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import java.io.Serializable

class SignupDetailsFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id, with an empty argument Bundle.
     */
    fun actionSignupDetailsFragmentToNavGraphCreatePin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signupDetailsFragment_to_nav_graph_create_pin)

    fun actionSignupDetailsFragmentToNavGraphInstitutionList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signupDetailsFragment_to_nav_graph_institution_list)

    fun actionSignupDetailsFragmentToNationalitiesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signupDetailsFragment_to_nationalitiesFragment)

    fun actionSignupDetailsFragmentToAddressLookupFragment(addresResult: AddressViewResults):
        NavDirections = ActionSignupDetailsFragmentToAddressLookupFragment(addresResult)

    fun actionGlobalFragmentFundingSourcePolling(institution: String): NavDirections =
        SignupLoginDirections.actionGlobalFragmentFundingSourcePolling(institution)

    fun toNavGraphAccounts(): NavDirections = SignupLoginDirections.toNavGraphAccounts()

    fun toNavGraphSubscriptions(source: SubscriptionUpsellSource): NavDirections =
        SignupLoginDirections.toNavGraphSubscriptions(source)

    /**
     * Both flags default to true and are passed through unchanged.
     */
    fun actionGlobalNavGraphInstitutionList(includeAll: Boolean = true, forFs: Boolean = true):
        NavDirections = SignupLoginDirections.actionGlobalNavGraphInstitutionList(includeAll, forFs)
  }

  private data class ActionSignupDetailsFragmentToAddressLookupFragment(
    val addresResult: AddressViewResults
  ) : NavDirections {
    override val actionId: Int = R.id.action_signupDetailsFragment_to_addressLookupFragment

    /**
     * The Bundle method is chosen by the declared type AddressViewResults, not by the runtime
     * instance. Parcelable is tried first, then Serializable, and a type implementing neither
     * throws on every read. The value is stored under the key addresResult.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(AddressViewResults::class.java)) {
        result.putParcelable("addresResult", this.addresResult as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AddressViewResults::class.java)) {
        result.putSerializable("addresResult", this.addresResult as Serializable)
      } else {
        throw UnsupportedOperationException(AddressViewResults::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      return result
    }
  }
}
