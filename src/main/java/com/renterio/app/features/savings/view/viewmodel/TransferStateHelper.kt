/*
 * Computes the next transfer screen state from the typed amount and the primary balance. A valid
 * amount splits the balance, a negative one shows nothing moved, and an amount over the balance
 * keeps the previous split but flags an error in the danger colour. The caller feeds the returned
 * state back in as previousState on the next input.
 */
package com.renterio.app.features.savings.view.viewmodel

import com.renterio.app.R
import com.renterio.app.features.savings.view.views.TransferState
import com.renterio.utilities.Amount

class TransferStateHelper {

    fun transformState(
        input: Double,
        primaryBalance: Amount,
        previousState: TransferState?
    ): TransferState? {
        // Built before any branch is chosen, in the primary balance's currency; only the valid
        // branch uses it.
        val interestBalance = primaryBalance.copyCurrency(input)
        var nextState = previousState

        // Example: with a balance of 100 and an input of 30, the screen shows 70 left and 30 to
        // interest.
        if (isInputValid(input, primaryBalance)) {
            val primaryBalanceToShow = primaryBalance - interestBalance
            nextState = TransferState(
                primaryBalance,
                primaryBalanceToShow,
                interestBalance,
                R.attr.textMainColour,
                hasError = false
            )

        } else if (isInputNegative(input)) {
            // A negative input is shown as nothing moved: the full balance stays and there is no
            // error.
            val interestAmount = primaryBalance.copyCurrency(0.0)
            nextState = TransferState(
                primaryBalance,
                primaryBalance,
                interestAmount,
                R.attr.textMainColour,
                hasError = false
            )
        } else if (isInputGreaterThanAvailable(input, primaryBalance)) {
            // Example: a previous split of 70/30 with an input of 150 on a balance of 100 keeps
            // 70/30 and sets the error; with no previous state it shows 100/0.
            val currentPrimaryBalance = nextState?.primaryBalanceToShow ?: primaryBalance
            val currentInterestBalance: Amount =
                nextState?.interestBalance ?: primaryBalance.copyCurrency(0.0)

            nextState = TransferState(
                primaryBalance,
                currentPrimaryBalance,
                currentInterestBalance,
                R.attr.textDangerColour,
                hasError = true
            )
        }
        // A NaN input matches no branch and returns
        // previousState unchanged, possibly null.
        return nextState
    }

    private fun isInputValid(
        input: Double,
        primaryBalance: Amount
    ): Boolean {
        // The bound is inclusive: an input of 100 on a balance of 100 is valid and leaves 0.
        return input >= 0.0 && primaryBalance.amount >= input
    }

    private fun isInputGreaterThanAvailable(
        input: Double,
        primaryBalance: Amount
    ): Boolean {
        return input > primaryBalance.amount
    }

    private fun isInputNegative(
        input: Double
    ): Boolean {
        return input < 0.0
    }
}
