/*
 * Shows the pocket's rate percentage, provider and name as one fund summary row. The row is padded
 * 16dp at the start and end, 44dp above and 24dp below.
 */
package com.renterio.pockets.ui.transfer.withdrawConfirmation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.pockets.ui.list.Pocket
import ui.investments.FundSummaryRow

@Composable
fun WithdrawRateContent(pocket: Pocket) {
    val ratePercentage = pocket.ratePercentage
    val provider = pocket.provider
    val pocketName = pocket.pocketName
    FundSummaryRow(Modifier.padding(16.dp, 44.dp, 16.dp, 24.dp), ratePercentage, provider, pocketName)
}
