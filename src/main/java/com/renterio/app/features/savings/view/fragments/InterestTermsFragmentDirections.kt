/*
 * Builds the navigation actions available from the interest-terms screen, each a NavDirections
 * that pairs an action id with an arguments Bundle. Global actions are delegated to
 * NavGraphAccountsDirections, and the splitter action is built by the private ToSplitter class.
 * The private constructor leaves the companion functions as the only entry point.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.NavGraphAccountsDirections
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.views.Pocket
import java.io.Serializable

class InterestTermsFragmentDirections private constructor() {
  private data class ToSplitter(
    val createdPocketId: String? = null,
    val navigationDetails: NavigationDetails? = null,
    val addFundFlow: Boolean = false
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.to_splitter

    /**
     * The Bundle is rebuilt on every read; createdPocketId is written even when null, and
     * addFundFlow is always written.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("createdPocketId", this.createdPocketId)
        // NavigationDetails is stored as Parcelable when possible and as Serializable otherwise;
        // if it is neither, the key is left out.
        if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
          result.putParcelable("navigationDetails", this.navigationDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
          result.putSerializable("navigationDetails", this.navigationDetails as Serializable?)
        }
        result.putBoolean("addFundFlow", this.addFundFlow)
        return result
      }
  }

  companion object {
    fun globalActionToGoalCompleteEntranceFragment(pocket: Pocket) =
        NavGraphAccountsDirections.globalActionToGoalCompleteEntranceFragment(pocket)

    /**
     * ActionOnlyNavDirections gives an empty arguments Bundle, so only the action id drives this
     * navigation.
     */
    fun toNavGraphBudgetControlPayment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_nav_graph_budget_control_payment)

    fun globalActionToDeleteAccount(pocket: Pocket) =
        NavGraphAccountsDirections.globalActionToDeleteAccount(pocket)

    fun globalActionToInterestAccountInfoFragment(
      createAccountModel: CreateAccount,
      isBudgetControl: Boolean = false,
      navigationDetails: NavigationDetails? = null
    ) :
        NavDirections =
        NavGraphAccountsDirections.globalActionToInterestAccountInfoFragment(createAccountModel,
        isBudgetControl, navigationDetails)

    /**
     * Example: toSplitter() yields createdPocketId null, addFundFlow false and, if
     * NavigationDetails is Parcelable or Serializable, navigationDetails null.
     */
    fun toSplitter(
      createdPocketId: String? = null,
      navigationDetails: NavigationDetails? = null,
      addFundFlow: Boolean = false
    ): NavDirections = ToSplitter(createdPocketId, navigationDetails, addFundFlow)
  }
}
