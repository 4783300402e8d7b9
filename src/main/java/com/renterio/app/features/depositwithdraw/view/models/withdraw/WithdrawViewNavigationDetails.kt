/*
 * Carries a withdrawal's account, amount, name, date, mode and two idempotency keys through the
 * withdraw flow, and can be serialized. The mode defaults to WITHDRAW, and every copy or rebuild
 * yields a new immutable value.
 */
package com.renterio.app.features.depositwithdraw.view.models.withdraw

import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import java.io.Serializable

data class WithdrawViewNavigationDetails(
  override val accountID: String,
  override val amount: Amount = Amount(),
  override val name: String? = null,
  override val date: String? = null,
  override val mode: WithdrawDepositMode = WithdrawDepositMode.WITHDRAW,
  override val idempotencyKeyDD: String = String.empty(),
  override val idempotencyKeyID: String = String.empty(),
) : NavigationDetails, Serializable {

  companion object {
    /**
     * Copies the account, name, date and mode from any NavigationDetails and uses the given amount
     * instead of the source's. Neither idempotency key is carried over; both fall back to
     * String.empty().
     */
    fun fromNavigationDetailsWithAmount(
      navigationDetails: NavigationDetails,
      amount: Amount,
    ): WithdrawViewNavigationDetails {
      return WithdrawViewNavigationDetails(
        accountID = navigationDetails.accountID,
        amount = amount,
        name = navigationDetails.name,
        date = navigationDetails.date,
        mode = navigationDetails.mode
      )
    }
  }

  /**
   * Returns a copy with only the mode replaced and leaves this instance unchanged.
   */
  override fun changeNavigationMode(newMode: WithdrawDepositMode): NavigationDetails = copy(
    mode = newMode
  )
}
