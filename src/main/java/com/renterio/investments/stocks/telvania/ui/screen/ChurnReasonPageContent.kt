/*
 * Wires the reason-selection page into the page flow. System back and the toolbar back both return
 * to FEEDBACK without saving. Saving reports the chosen reason, then returns to FEEDBACK.
 */
package com.renterio.investments.stocks.telvania.ui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.telvania.state.TelvaNiaState
import com.renterio.investments.stocks.telvania.ui.entity.ChurnReason
import com.renterio.investments.stocks.telvania.ui.entity.TelvaNiaPage

@Composable
internal fun ChurnReasonPageContent(
    onReasonSelected: (ChurnReason) -> Unit,
    state: TelvaNiaState,
    navigateTo: (TelvaNiaPage) -> Unit,
) {
    BackHandler(onBack = {
        navigateTo(TelvaNiaPage.FEEDBACK)
    })
    ChurnReasonScreen(
        onBackClick = {
            navigateTo(TelvaNiaPage.FEEDBACK)
        },
        onSaveClick = remember(onReasonSelected) {
            // The action object is rebuilt only when onReasonSelected changes.
            ChurnReasonSelectedAction(onReasonSelected, navigateTo)
        },
        reason = state.selectedReason,
    )
}
