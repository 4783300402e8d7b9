package com.renterio.transfer_impl.ui.manual_bank_transfer.info

/**
 * Click handler shared by several screens: [kind] selects which action is sent,
 * [target] is either an action callback or the [BankTransferFragment].
 */
class ActionInvoker(val target: Any, val kind: Int) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Kinds 0 to 2 need a (BankTransferInfoAction) -> Unit target. The cast is unchecked.
        when (kind) {
            0 -> (target as (BankTransferInfoAction) -> Unit).invoke(BankTransferInfoAction.MoreDetails)
            1 -> (target as (BankTransferInfoAction) -> Unit).invoke(BankTransferInfoAction.Retry)
            2 -> (target as (BankTransferInfoAction) -> Unit).invoke(BankTransferInfoAction.GoBack)
            else -> {
                // Any other kind needs the fragment itself, or this throws ClassCastException.
                val fragment = target as BankTransferFragment
                fragment.viewModel.onEvent(BankTransferInfoAction.GoBack)
            }
        }
    }
}
