/*
 * Navigation actions from the brain screen, handed to callers as NavDirections. Routes with no
 * arguments wrap an action id in ActionOnlyNavDirections, and the global routes delegate to
 * HomeDirections. Three private data classes carry arguments, building a new Bundle each time
 * arguments is read.
 */
package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.HomeDirections
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import java.io.Serializable

class BrainFragmentDirections private constructor() {
  companion object {
    fun toLinkedAccountFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_linkedAccountFragment)

    fun toFtwChallenge(): NavDirections = ActionOnlyNavDirections(R.id.to_ftwChallenge)

    fun toPayDays(): NavDirections = ActionOnlyNavDirections(R.id.to_payDays)

    fun toRainyDay(): NavDirections = ActionOnlyNavDirections(R.id.to_rainyDay)

    /**
     * A null createdPocketId is still stored in the Bundle under "createdPocketId", as a null
     * string.
     */
    fun toSplitter(createdPocketId: String?): NavDirections = ToSplitter(createdPocketId)

    fun toNavGraphOverdraft(): NavDirections = ActionOnlyNavDirections(R.id.to_nav_graph_overdraft)

    fun toAutomaticFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_automaticFragment)

    fun toRoundupsFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_roundupsFragment)

    fun toLostMoney(): NavDirections = ActionOnlyNavDirections(R.id.to_lostMoney)

    fun toNavGraphAccountDeposit(navigationDetails: NavigationDetails): NavDirections =
        ToNavGraphAccountDeposit(navigationDetails)

    fun toNavGraphAccountWithdraw(navigationDetails: NavigationDetails): NavDirections =
        ToNavGraphAccountWithdraw(navigationDetails)

    fun actionGlobalFragmentFundingSourcePolling(institution: String): NavDirections =
        HomeDirections.actionGlobalFragmentFundingSourcePolling(institution)

    fun toNavGraphAccounts(): NavDirections = HomeDirections.toNavGraphAccounts()

    fun toNavGraphSubscriptions(source: SubscriptionUpsellSource): NavDirections = HomeDirections.toNavGraphSubscriptions(source)

    /**
     * Both flags default to true and are passed through unchanged.
     */
    fun actionGlobalNavGraphInstitutionList(includeAll: Boolean = true, forFs: Boolean = true):
        NavDirections = HomeDirections.actionGlobalNavGraphInstitutionList(includeAll, forFs)
  }

  /**
   * As a data class, two instances with the same createdPocketId compare equal.
   */
  private data class ToSplitter(
    val createdPocketId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.to_splitter

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so changing one returned Bundle does not affect
        // later reads.
        val result = Bundle()
        result.putString("createdPocketId", this.createdPocketId)
        return result
      }
  }

  private data class ToNavGraphAccountDeposit(
    val navigationDetails: NavigationDetails
  ) : NavDirections {
    override val actionId: Int = R.id.to_nav_graph_account_deposit

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class when arguments is read, not at construction:
        // Parcelable is tried first, then Serializable; enums pass the Serializable branch, and
        // anything else throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
          result.putParcelable("navigation_details", this.navigationDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
          result.putSerializable("navigation_details", this.navigationDetails as Serializable)
        } else {
          throw UnsupportedOperationException(NavigationDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This matches ToNavGraphAccountDeposit except for the action id; both use the
   * "navigation_details" key.
   */
  private data class ToNavGraphAccountWithdraw(
    val navigationDetails: NavigationDetails
  ) : NavDirections {
    override val actionId: Int = R.id.to_nav_graph_account_withdraw

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
          result.putParcelable("navigation_details", this.navigationDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
          result.putSerializable("navigation_details", this.navigationDetails as Serializable)
        } else {
          throw UnsupportedOperationException(NavigationDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
