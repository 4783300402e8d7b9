/*
 * Holds four composable lambdas for SaveAccountDetailsDialog: two RowScope button labels, a title
 * text and a full dialog rendering.
 */
package com.solnoza.payments.ui.screens.providerselection.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solnoza.payments.core.domain.common.Currency
import com.solnoza.payments.ui.R

internal object `ComposableSingletons$SaveAccountDetailsDialogKt` {

  /**
   * The RowScope receiver lets this text sit inside a row. It shows the save-details button
   * string, resolved at composition.
   */
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.save_account_details_dialog_button_save_details))
  }

  /**
   * Same shape as lambda_1, but it shows the not-now button string.
   */
  internal val lambda_2: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.save_account_details_dialog_button_not_now))
  }

  /**
   * Unlike the labels, this lambda has no receiver.
   */
  internal val lambda_3: @Composable () -> Unit = {
    Text(stringResource(R.string.save_account_details_dialog_title))
  }

  /**
   * Renders the dialog with GBP currency and a null storedAccount.
   */
  internal val lambda_4: @Composable () -> Unit = {
    SaveAccountDetailsDialog(
      providerLogoUrl = "",
      storedAccount = null,
      currency = Currency.Defaults.GBP,
    )
  }
}
