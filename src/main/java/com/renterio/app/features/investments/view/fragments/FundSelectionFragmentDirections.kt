/*
 * Supplies NavDirections for the three navigation actions that leave the fund selection screen,
 * one of which returns to the same screen. None of these actions carries arguments, so each one
 * wraps only an action id.
 */
package com.renterio.app.features.investments.view.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

/**
 * The private constructor means this class is used only through its companion functions.
 */
class FundSelectionFragmentDirections private constructor() {
    companion object {
        fun fromFundSelectionFragmentToFundSelectionFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.from_fundSelectionFragment_to_fundSelectionFragment)
        }

        fun fromFundSelectionFragmentToDepositFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.from_fundSelectionFragment_to_depositFragment)
        }

        fun fromFundSelectionFragmentToWithdrawFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.from_fundSelectionFragment_to_withdrawFragment)
        }
    }
}
