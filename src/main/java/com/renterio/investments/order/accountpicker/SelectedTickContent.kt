/*
 * Used as the trailing content of an account row. It compares ids on each composition and draws
 * nothing for other accounts, so only the spacer remains at that end.
 */
package com.renterio.investments.order.accountpicker

import androidx.compose.runtime.Composable
import app.resources.DrawableRes
import b0.Image
import n1.painterResource

// Shows a tick next to the account that is currently selected.
internal class SelectedTickContent internal constructor(
  selectedAccountId: String,
  account: AccountView
) : @Composable () -> Unit {
  private val selectedAccountId: String = selectedAccountId

  private val account: AccountView = account

  @Composable
  override fun invoke() {
    if (selectedAccountId == account.accountId) {
      Image(painter = painterResource(DrawableRes.ic_tick), contentDescription = null)
    }
  }
}
