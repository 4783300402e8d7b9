/*
 * Groups the interest, withdrawal and ISA breakdown states for a bottom sheet, with a display
 * state that defaults to the shared closed-state instance.
 */
package com.renterio.pockets.ui.details.briteRen

import breakdown.IsaBreakDownState
import app.briteren.BriteRenInterestState
import app.investments.briteren.BriteRenWithdrawalState

data class BottomSheetContentState(
    val calculatingInterest: BriteRenInterestState,
    val withdrawalInfo: BriteRenWithdrawalState,
    val isaBreakDown: IsaBreakDownState,
    val displayState: BriteRenState = BriteRenState.ClosedState.instance
)
