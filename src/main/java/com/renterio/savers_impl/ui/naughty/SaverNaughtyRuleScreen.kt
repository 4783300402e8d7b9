package com.renterio.savers_impl.ui.naughty

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * The naughty rule screen on a surface (the compiled SaverNaughtyRuleScreen and
 * SaverNaughtyRuleContent lambdas): the toggle comes second, then the merchant edit, then the
 * amount edit, as NaughtyRuleScreen takes them.
 */
@Composable
fun SaverNaughtyRuleScreen(
    state: NaughtyState,
    onBackClicked: () -> Unit,
    onEditAmount: () -> Unit,
    onEditMerchant: () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
) {
    Surface {
        NaughtyRuleScreen(state, onBackClicked, onCheckedChange, onEditMerchant, onEditAmount, null)
    }
}
