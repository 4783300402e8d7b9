package com.renterio.pockets.ui.transfer.withdrawConfirmation

import androidx.compose.runtime.Composable
import com.renterio.pockets.ui.list.Pocket
import theme.AppTheme

/**
 * Outer layer. It places WithdrawConfirmationScreen in AppTheme, so Host, Screen and
 * RateContent all share this one Pocket.
 */
@Composable
fun WithdrawConfirmationHost(pocket: Pocket) {
    AppTheme {
        WithdrawConfirmationScreen(pocket)
    }
}
