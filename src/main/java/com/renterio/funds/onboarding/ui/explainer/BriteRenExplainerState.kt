/*
 * Holds the explainer's UI state. The defaults describe the first frame: loading, no error, no
 * content, zero rates and amounts, and default sheet states. The screen chooses its layout from
 * isLoading, hasContent and error.
 */
package com.renterio.funds.onboarding.ui.explainer

import app.briteren.BriteRenInterestState
import app.investments.briteren.BriteRenWithdrawalState
import com.renterio.utilities.Amount

data class State(
    val isLoading: Boolean = true,
    val error: ExplainerError? = null,
    val hasContent: Boolean = false,
    val interestRate: Double = 0.0,
    val bonusRate: Double = 0.0,
    val reducedInterestRate: Double = 0.0,
    val maxWithdrawals: Int = 0,
    val minBalance: Amount = Amount(0.0),
    val maxDeposit: Amount = Amount(0.0),
    val minDeposit: Amount = Amount(0.0),
    val calculatingInterestBottomSheetState: BriteRenInterestState = BriteRenInterestState(),
    val withdrawalInfoBottomSheetState: BriteRenWithdrawalState = BriteRenWithdrawalState(),
)
