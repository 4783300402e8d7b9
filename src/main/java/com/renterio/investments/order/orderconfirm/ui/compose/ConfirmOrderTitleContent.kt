/*
 * Sets the toolbar title to the localized confirm-order title through showTitleToolbar.
 */
package com.renterio.investments.order.orderconfirm.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renterio.ui.compose.appbar.showTitleToolbar
import localization.R

internal object ConfirmOrderTitleContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        showTitleToolbar(
            title = stringResource(R.string.investmentIndividualFund_confirmOrderTitle)
        )
    }
}
