/*
 * Turns a target plus an index into a no-argument call: 0 sends Retry and 1 sends Back to the
 * target as an event handler, and any other index passes it to
 * MaxWithdrawalsViewModel.initializeBlock.
 */
package com.renterio.cash_isa_impl.ui.maxwithdrawals

/**
 * Zero-argument callback; [index] selects the action performed with [target].
 */
internal class MaxWithdrawalsEventAction(
    private val target: Any,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        return when (index) {
            0 -> (target as (MaxWithdrawalsUiEvent) -> Unit)(MaxWithdrawalsUiEvent.Retry)
            1 -> (target as (MaxWithdrawalsUiEvent) -> Unit)(MaxWithdrawalsUiEvent.Back)
            else -> MaxWithdrawalsViewModel.initializeBlock(target as InitializeInput)
        }
    }
}
