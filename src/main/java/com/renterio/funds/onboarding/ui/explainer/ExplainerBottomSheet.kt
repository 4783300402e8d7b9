/*
 * Shows the explainer bottom sheet chosen by type, passing it the matching sheet state from
 * BriteRenExplainerState and the close callback wrapped in a ClosePressedAction.
 */
package com.renterio.funds.onboarding.ui.explainer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import interestcalculation.CashIsaInterestSheet
import withdrawalinfo.WithdrawalSheet

@Composable
internal fun ExplainerBottomSheet(
    state: BriteRenExplainerState,
    type: ExplainerBottomSheetType,
    onClosePressed: () -> Unit
) {
    when (type) {
        ExplainerBottomSheetType.INTEREST_CALCULATION -> {
            // remember keyed on onClosePressed reuses the wrapper across recompositions until the
            // callback changes; this sheet uses kind 0, and the withdrawal sheet uses kind 1.
            CashIsaInterestSheet(
                bottomSheetState = state.calculatingInterestBottomSheetState,
                modifier = null,
                onClosePressed = remember(onClosePressed) { ClosePressedAction(onClosePressed, 0) }
            )
        }

        ExplainerBottomSheetType.WITHDRAWAL_TIME_INFO -> {
            WithdrawalSheet(
                bottomSheetState = state.withdrawalInfoBottomSheetState,
                modifier = null,
                onClosePressed = remember(onClosePressed) { ClosePressedAction(onClosePressed, 1) }
            )
        }
    }
}
