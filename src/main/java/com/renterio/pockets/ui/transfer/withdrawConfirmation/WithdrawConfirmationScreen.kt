/*
 * Wraps the pocket's rate summary in a material Surface, which supplies its background and content
 * color.
 */
package com.renterio.pockets.ui.transfer.withdrawConfirmation

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.renterio.pockets.ui.list.Pocket

@Composable
fun WithdrawConfirmationScreen(pocket: Pocket) {
    Surface {
        WithdrawRateContent(pocket)
    }
}
