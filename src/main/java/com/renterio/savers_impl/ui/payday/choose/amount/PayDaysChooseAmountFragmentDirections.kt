/*
 * Builds the two NavDirections this screen uses to move forward, one to the enter-own-amount
 * screen and one to confirmation. Each action class holds a details object, reports a fixed action
 * id from ViewIds and packs the details into a new Bundle under the key paydaysNavigationDetails
 * each time arguments is read. The constructor is private, so callers go through the companion
 * factories, which return the result typed as NavDirections. Two actions of the same class are
 * equal when their details are equal.
 */
package com.renterio.savers_impl.ui.payday.choose.amount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.savers_impl.ui.payday.confirmation.PayDayConfirmationNavigationDetails
import com.renterio.savers_impl.ui.payday.own_amount.PayDayEnterOwnAmountNavigationDetails
import app.resources.ids.ViewIds
import java.io.Serializable

class PayDaysChooseAmountFragmentDirections private constructor()
{

  companion object
  {

    fun actionToPayDayEnterOwnAmount(
      navigationDetails: PayDayEnterOwnAmountNavigationDetails
    ):
        NavDirections = ActionToPayDayEnterOwnAmount(navigationDetails)

    fun actionToPayDayConfirmation(
      navigationDetails: PayDayConfirmationNavigationDetails
    ): NavDirections = ActionToPayDayConfirmation(navigationDetails)
  }

  class ActionToPayDayEnterOwnAmount(
    val navigationDetails: PayDayEnterOwnAmountNavigationDetails
  ) : NavDirections
  {
    override val actionId: Int = ViewIds.action_payDaysChooseAmountFragment_to_payDayEnterOwnAmountFragment

    // Parcelable is tried before Serializable, so a type implementing both is stored with
    // putParcelable; a type with neither throws UnsupportedOperationException when arguments is
    // read, not when the action is built.
    override val arguments: Bundle get() =
      Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(PayDayEnterOwnAmountNavigationDetails::class.java)) {
          putParcelable("paydaysNavigationDetails", this@ActionToPayDayEnterOwnAmount.navigationDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayDayEnterOwnAmountNavigationDetails::class.java)) {
          putSerializable("paydaysNavigationDetails", this@ActionToPayDayEnterOwnAmount.navigationDetails as Serializable)
        } else {
          throw UnsupportedOperationException(PayDayEnterOwnAmountNavigationDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
    override fun equals(other: Any?): Boolean
    {
      if (this === other) return true
      if (other == null || other !is ActionToPayDayEnterOwnAmount) return false
      if (navigationDetails != other.navigationDetails) return false
      return true
    }

    // The hash comes from the details alone, matching equals, so equal actions land in the same
    // bucket when used as map or set keys.
    override fun hashCode(): Int
    {
      var result = navigationDetails.hashCode()
      return result
    }

    // The text names the longer action rather than the class, followed by the details.
    override fun toString(): String
    {
      return ("ActionPayDaysChooseAmountFragmentToPayDayEnterOwnAmountFragment(" + "paydaysNavigationDetails=" + navigationDetails + ")")
    }
  }

  class ActionToPayDayConfirmation(
    val navigationDetails: PayDayConfirmationNavigationDetails
  ) : NavDirections
  {
    override val actionId: Int = ViewIds.action_payDaysChooseAmountFragment_to_payDayConfirmationFragment

    // Writes under the same key and by the same Parcelable-first rule as
    // ActionToPayDayEnterOwnAmount, differing only in the details type.
    override val arguments: Bundle get() =
      Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(PayDayConfirmationNavigationDetails::class.java)) {
          putParcelable("paydaysNavigationDetails", this@ActionToPayDayConfirmation.navigationDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayDayConfirmationNavigationDetails::class.java)) {
          putSerializable("paydaysNavigationDetails", this@ActionToPayDayConfirmation.navigationDetails as Serializable)
        } else {
          throw UnsupportedOperationException(PayDayConfirmationNavigationDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
    override fun equals(other: Any?): Boolean
    {
      if (this === other) return true
      if (other == null || other !is ActionToPayDayConfirmation) return false
      if (navigationDetails != other.navigationDetails) return false
      return true
    }

    override fun hashCode(): Int
    {
      var result = navigationDetails.hashCode()
      return result
    }

    override fun toString(): String
    {
      return ("ActionPayDaysChooseAmountFragmentToPayDayConfirmationFragment(" + "paydaysNavigationDetails=" + navigationDetails + ")")
    }
  }
}
