/*
 * Builds navigation requests from the pay-day setup screen to three destinations: the choose-day,
 * choose-month-day and choose-amount screens. Each private data class pairs a fixed action id with
 * one details object. The companion functions are the only way to create them. The arguments
 * Bundle stores that object under "paydaysNavigationDetails".
 */
package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.brain.view.models.PayDayChooseAmountNavigationDetails
import com.renterio.app.features.brain.view.models.PayDaysNavigationDetails
import java.io.Serializable

class PayDaySetupFragmentDirections private constructor() {
  private data class ActionPayDaySetupFragmentToPayDayChooseDayFragment(
    val paydaysNavigationDetails: PayDaysNavigationDetails
  ) : NavDirections {
    override val actionId: Int = R.id.action_payDaySetupFragment_to_payDayChooseDayFragment

    /**
     * This is a getter, so a new Bundle is built on each access; changes a caller makes to it do
     * not feed back into this object.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, not the instance, so for a given details type the
        // same branch runs on every call; Parcelable wins when the type implements both.
        if (Parcelable::class.java.isAssignableFrom(PayDaysNavigationDetails::class.java)) {
          result.putParcelable("paydaysNavigationDetails",
              this.paydaysNavigationDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayDaysNavigationDetails::class.java)) {
          result.putSerializable("paydaysNavigationDetails",
              this.paydaysNavigationDetails as Serializable)
        } else {
          // Reached only if the details type implements neither interface, and it fails when
          // arguments is read, not when the direction is created.
          throw UnsupportedOperationException(PayDaysNavigationDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same payload type and key as the choose-day action; only the action id differs, so the
   * destination alone tells them apart.
   */
  private data class ActionPayDaySetupFragmentToPayDayChooseMonthDayFragment(
    val paydaysNavigationDetails: PayDaysNavigationDetails
  ) : NavDirections {
    override val actionId: Int = R.id.action_payDaySetupFragment_to_payDayChooseMonthDayFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PayDaysNavigationDetails::class.java)) {
          result.putParcelable("paydaysNavigationDetails",
              this.paydaysNavigationDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayDaysNavigationDetails::class.java)) {
          result.putSerializable("paydaysNavigationDetails",
              this.paydaysNavigationDetails as Serializable)
        } else {
          throw UnsupportedOperationException(PayDaysNavigationDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Holds the amount-specific details type, yet stores it under the same
   * "paydaysNavigationDetails" key as the other two actions.
   */
  private data class ActionPayDaySetupFragmentToPayDaysChooseAmountFragment(
    val paydaysNavigationDetails: PayDayChooseAmountNavigationDetails
  ) : NavDirections {
    override val actionId: Int = R.id.action_payDaySetupFragment_to_payDaysChooseAmountFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PayDayChooseAmountNavigationDetails::class.java)) {
          result.putParcelable("paydaysNavigationDetails",
              this.paydaysNavigationDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayDayChooseAmountNavigationDetails::class.java)) {
          result.putSerializable("paydaysNavigationDetails",
              this.paydaysNavigationDetails as Serializable)
        } else {
          throw UnsupportedOperationException(PayDayChooseAmountNavigationDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The factories return the NavDirections interface so callers never see the private classes;
   * each one just wraps its argument.
   */
  companion object {
    fun actionPayDaySetupFragmentToPayDayChooseDayFragment(paydaysNavigationDetails: PayDaysNavigationDetails):
        NavDirections = ActionPayDaySetupFragmentToPayDayChooseDayFragment(paydaysNavigationDetails)

    fun actionPayDaySetupFragmentToPayDayChooseMonthDayFragment(paydaysNavigationDetails: PayDaysNavigationDetails):
        NavDirections =
        ActionPayDaySetupFragmentToPayDayChooseMonthDayFragment(paydaysNavigationDetails)

    fun
        actionPayDaySetupFragmentToPayDaysChooseAmountFragment(paydaysNavigationDetails: PayDayChooseAmountNavigationDetails):
        NavDirections =
        ActionPayDaySetupFragmentToPayDaysChooseAmountFragment(paydaysNavigationDetails)
  }
}
