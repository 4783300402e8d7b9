/*
 * Builds the navigation requests that leave the home screen, one factory per action, each
 * returning a NavDirections that pairs an action id with a Bundle of arguments. The private
 * constructor and companion object mean callers only ever get instances through these factories.
 * Actions with arguments are backed by the private data classes below, which fill a new Bundle
 * each time `arguments` is read. Actions without arguments use ActionOnlyNavDirections. The global
 * actions at the end just forward to HomeDirections.
 */
package com.renterio.app.features.home.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.HomeDirections
import com.renterio.app.R
import com.renterio.app.features.home.model.kyc.KYCErrorList
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import java.io.Serializable

public class HomeFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same regularId compare equal. A null regularId is
   * still stored under its key, as a null String.
   */
  private data class ActionHomeFragmentToRegularsFragment(
    public val regularId: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_regularsFragment

    /**
     * The key strings are the names the destination's arguments are looked up by, so they must
     * match the argument names exactly.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("regularId", this.regularId)
        return result
      }
  }

  /**
   * The array is put into the Bundle by reference each time `arguments` is read, so changing it
   * later also changes what a new read puts in the Bundle.
   */
  private data class ActionHomeFragmentToLinkedAccountsFragment(
    public val externalAccountsOrder: Array<String>,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_linkedAccountsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putStringArray("externalAccountsOrder", this.externalAccountsOrder)
        return result
      }
  }

  private data class ActionHomeFragmentToRegularFragment(
    public val regularId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_regularFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("regularId", this.regularId)
        return result
      }
  }

  /**
   * Both ids may be null and are stored as null Strings. forceReAuthFlow is always written, so the
   * destination always receives an explicit true or false.
   */
  private data class ActionHomeFragmentToNavGraphLinkedAccount(
    public val externalAccountID: String?,
    public val linkID: String?,
    public val forceReAuthFlow: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_nav_graph_linked_account

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("externalAccountID", this.externalAccountID)
        result.putString("linkID", this.linkID)
        result.putBoolean("forceReAuthFlow", this.forceReAuthFlow)
        return result
      }
  }

  private data class ActionHomeFragmentToKycErrorsFragment(
    public val errors: KYCErrorList,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_kycErrorsFragment

    /**
     * The type check runs against the declared class KYCErrorList, not the instance, so every call
     * takes the same branch. Parcelable is tried before Serializable. If KYCErrorList implements
     * neither, reading `arguments` throws, and so does navigating with this action.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(KYCErrorList::class.java)) {
          result.putParcelable("errors", this.errors as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KYCErrorList::class.java)) {
          result.putSerializable("errors", this.errors as Serializable)
        } else {
          throw UnsupportedOperationException(KYCErrorList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, with an empty argument Bundle.
     */
    public fun actionHomeFragmentToNavGraphOverview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_nav_graph_overview)

    /**
     * regularId defaults to null, so callers can open the regulars list without picking one.
     */
    public fun actionHomeFragmentToRegularsFragment(regularId: String? = null): NavDirections =
        ActionHomeFragmentToRegularsFragment(regularId)

    public fun actionHomeFragmentToLinkedAccountsFragment(externalAccountsOrder: Array<String>):
        NavDirections = ActionHomeFragmentToLinkedAccountsFragment(externalAccountsOrder)

    public fun actionHomeFragmentToRegularFragment(regularId: String): NavDirections =
        ActionHomeFragmentToRegularFragment(regularId)

    public fun actionHomeFragmentToNavGraphLinkedAccount(
      externalAccountID: String?,
      linkID: String?,
      forceReAuthFlow: Boolean,
    ): NavDirections = ActionHomeFragmentToNavGraphLinkedAccount(externalAccountID, linkID,
        forceReAuthFlow)

    public fun actionHomeFragmentToNavGraphYourAccount(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_nav_graph_your_account)

    public fun actionHomeFragmentToNavGraphBudgetControl(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_nav_graph_budget_control)

    public fun actionHomeFragmentToInviteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_inviteFragment)

    public fun actionHomeFragmentToBudgetControlIntroFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_budgetControlIntroFragment)

    public fun actionHomeFragmentToNavGraphLostMoney(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_nav_graph_lost_money)

    public fun actionHomeFragmentToNavGraphOnboardedInvestments(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_nav_graph_onboarded_investments)

    public fun actionHomeFragmentToNavGraphCashback(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_nav_graph_cashback)

    public fun actionHomeFragmentToBrainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_brainFragment)

    public fun actionHomeFragmentToKycErrorsFragment(errors: KYCErrorList): NavDirections =
        ActionHomeFragmentToKycErrorsFragment(errors)

    /**
     * The global actions are declared on HomeDirections, and this class re-exposes them so callers
     * can reach them from the home fragment's directions.
     */
    public fun actionGlobalFragmentFundingSourcePolling(institution: String): NavDirections =
        HomeDirections.actionGlobalFragmentFundingSourcePolling(institution)

    public fun toNavGraphAccounts(): NavDirections = HomeDirections.toNavGraphAccounts()

    public fun toNavGraphSubscriptions(source: SubscriptionUpsellSource): NavDirections =
        HomeDirections.toNavGraphSubscriptions(source)

    public
        /**
         * Both flags default to true when omitted.
         */
        fun actionGlobalNavGraphInstitutionList(includeAll: Boolean = true, forFs: Boolean = true):
        NavDirections = HomeDirections.actionGlobalNavGraphInstitutionList(includeAll, forFs)
  }
}
