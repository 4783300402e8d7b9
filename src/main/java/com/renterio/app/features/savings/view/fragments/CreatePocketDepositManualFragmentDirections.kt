/*
 * Builds the navigation actions that leave the manual pocket deposit screen, each as a
 * NavDirections that pairs an action id from R with a Bundle of arguments. Callers go through the
 * companion factories, since the two data classes are private. The arguments Bundle is built anew
 * each time it is read. The global actions delegate to NavGraphAccountsDirections, so this screen
 * offers the same graph-level routes with the same argument handling.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.NavGraphAccountsDirections
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.utilities.Amount
import java.io.Serializable

/**
 * The constructor is private, so this class is only used through its companion functions.
 */
class CreatePocketDepositManualFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal NavigationDetails compare equal.
   */
  private data class ToCreatePocketDepositConfirmation(
    val navigationDetails: NavigationDetails
  ) : NavDirections {
    override val actionId: Int = R.id.to_createPocketDepositConfirmation

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // This uses the same Parcelable-first check as the args class, and it throws when
      // NavigationDetails is neither Parcelable nor Serializable.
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
   * Only createdPocketId is required; the amount and the date default to null.
   */
  private data class FromManualDepositToCreateAccountConfirmationFragment(
    val createdPocketId: String,
    val depositedAmount: Amount? = null,
    val settlementEstimateDate: String? = null,
  ) : NavDirections {
    override val actionId: Int =
        R.id.from_manual_deposit_to_createAccountConfirmationFragment

    override val arguments: Bundle get() {
      val result = Bundle()

      result.putString("createdPocketId", this.createdPocketId)
      // Here no else branch throws, so if Amount were neither Parcelable nor Serializable, the
      // deposited_amount key would simply not be written.
      if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
        result.putParcelable("deposited_amount", this.depositedAmount as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
        result.putSerializable("deposited_amount", this.depositedAmount as Serializable?)
      }
      // putString accepts null, so settlement_estimate_date is present in the bundle with a null
      // value when none was given.
      result.putString("settlement_estimate_date", this.settlementEstimateDate)

      return result
    }
  }

  companion object {
    fun toCreatePocketDepositConfirmation(navigationDetails: NavigationDetails): NavDirections =
        ToCreatePocketDepositConfirmation(navigationDetails)

    /**
     * For example, calling this with "p1" alone gives a bundle where createdPocketId is "p1" and
     * deposited_amount and settlement_estimate_date are null.
     */
    fun fromManualDepositToCreateAccountConfirmationFragment(
      createdPocketId: String,
      depositedAmount: Amount? = null,
      settlementEstimateDate: String? = null
    ): NavDirections = FromManualDepositToCreateAccountConfirmationFragment(createdPocketId,
        depositedAmount, settlementEstimateDate)

    fun globalActionToGoalCompleteEntranceFragment(pocket: Pocket): NavDirections =
        NavGraphAccountsDirections.globalActionToGoalCompleteEntranceFragment(pocket)

    fun globalActionToDeleteAccount(pocket: Pocket): NavDirections =
        NavGraphAccountsDirections.globalActionToDeleteAccount(pocket)

    /**
     * isBudgetControl defaults to false and navigationDetails defaults to null; all three values
     * pass through unchanged.
     */
    fun globalActionToInterestAccountInfoFragment(
      createAccountModel: CreateAccount,
      isBudgetControl: Boolean = false,
      navigationDetails: NavigationDetails? = null
    ): NavDirections =
        NavGraphAccountsDirections.globalActionToInterestAccountInfoFragment(createAccountModel,
            isBudgetControl, navigationDetails)
  }
}
