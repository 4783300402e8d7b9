package com.renterio.recurring_deposits_impl.ui

import androidx.compose.runtime.MutableState

class SheetAction(
    val target: Any,
    val caseIndex: Int,
) : () -> Unit {

    /**
     * For cases 0 and 1, target must be a MutableState<Boolean>, set to false or true. Any other
     * case needs a SolsaTiaSetupFragment.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                (target as MutableState<Boolean>).value = false
            }
            1 -> {
                (target as MutableState<Boolean>).value = true
            }
            else -> (target as SolsaTiaSetupFragment).viewModel.onAction(SetupAction.OnBack)
        }
    }
}
